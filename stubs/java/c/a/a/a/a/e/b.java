/* Stand-in for BaseRecyclerViewAdapterHelper 3's LoadMoreStatus. */
package c.a.a.a.a.e;

public enum b {
    Complete, Loading, Fail, End
}
