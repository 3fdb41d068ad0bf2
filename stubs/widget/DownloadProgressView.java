// Stand-in for the download screen's progress view library (not served): a horizontal
// ProgressBar with the two setters its callers use.
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DownloadProgressView extends ProgressBar {

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
    }

    /** Sets the progress and the secondary progress. */
    public void setProgressAndSecondary(int progress, int secondaryProgress) {
        setProgress(progress);
        setSecondaryProgress(secondaryProgress);
    }

    /** Sets the range and the progress. */
    public void setRangeAndProgress(int min, int max, int progress) {
        setMin(min);
        setMax(max);
        setProgress(progress);
    }
}
