/* Stand-in for BaseRecyclerViewAdapterHelper 3's OnLoadMoreListener. */
package c.a.a.a.a.d;

public interface c_2 {
    void a();
}
