// Stand-in for the join of a combiner's two reads: the secondary values overlaid by the primary
// ones; a read that failed or found nothing adds nothing.
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import java.util.LinkedHashMap;
import java.util.Map;

import remoteconfig.Combiner;
import remotedata.Result;

public class CombinedResultTask implements Continuation {
    public final Combiner combiner;
    public final Task<Result> primary;
    public final Task<Result> secondary;

    public CombinedResultTask(Combiner combiner, Task<Result> primary, Task<Result> secondary) {
        this.combiner = combiner;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public Object then(Task joined) {
        Map<String, String> values = new LinkedHashMap<>();
        for (Task<Result> read : new Task[]{secondary, primary}) {
            if (read.isSuccessful() && read.getResult() != null) values.putAll(read.getResult().values);
        }
        return new Result(values);
    }
}
