/* Stand-in for the data binding runtime's resource ids. */
package f.k.f;

public final class a {
    /** The tag key a binding's root carries its binding under. */
    public static final int dataBinding = ghots.wukng.imeng.R.id.dataBinding;
}
