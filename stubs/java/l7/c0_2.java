// Stand-in for the static data a native crash session is opened with.
package l7;

public class c0_2 {
}
