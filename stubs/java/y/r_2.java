// Stand-in for the camera state registry; b_2 is told when a camera may be opened.
package y;

public class r_2 {
    public interface b_2 {
    }
}
