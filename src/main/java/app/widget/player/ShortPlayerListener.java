package app.widget.player;

/**
 * Page events of ViewPagerLayoutManager, as the short player takes them.
 */
public interface ShortPlayerListener {
    /** The first page is laid out. */
    void onInitComplete();

    /** A new page is selected; isLastPage when it is the last one. */
    void onPageSelected(int position, boolean isLastPage);

    /** A page is released; isNext when the list moved forward. */
    void onPageUnselected(boolean isNext, int position);
}
