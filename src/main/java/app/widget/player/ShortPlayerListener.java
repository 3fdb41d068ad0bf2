package app.widget.player;

/**
 * Page events of ViewPagerLayoutManager, as the short player takes them.
 */
public interface ShortPlayerListener {
    /** The first page is laid out. */
    void shortPlayerNoData();

    /** A new page is selected; isLastPage when it is the last one. */
    void moveBackground(int position, boolean isLastPage);

    /** A page is released; isNext when the list moved forward. */
    void onShowFront(boolean isNext, int position);
}
