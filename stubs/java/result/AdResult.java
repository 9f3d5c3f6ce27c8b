// Stand-in for a mediation adapter's result.
package result;

public class AdResult {
    public final Object value;

    public AdResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
