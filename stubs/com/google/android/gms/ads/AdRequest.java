// Stand-in for the Google Mobile Ads ad request.
package com.google.android.gms.ads;

public class AdRequest {
}
