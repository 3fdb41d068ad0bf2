// Stand-in for the data binding runtime's DataBindingComponent (not served).
package b.l;

public interface d_2 {
}
