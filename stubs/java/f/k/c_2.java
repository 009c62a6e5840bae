/* Stand-in for the data binding runtime: the component type the app's bindings take. */
package f.k;

public interface c_2 {
}
