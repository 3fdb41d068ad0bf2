// Stand-in for the Google Mobile Ads ad request.
package d.e.b.b.a;

public class AdRequest {
}
