/*
 * Dependency node whose type is 2 for horizontal runs and 3 otherwise; resolving it stores the
 * value once and then notifies each dependent.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.analyzer.Dependency;

import java.util.ArrayList;

public class ConstraintWidgetRun extends DependencyNodeBase {
    public int mode;

    public ConstraintWidgetRun(RunBase widget) {
        super(widget);
        if (widget instanceof HorizontalRun) {
            this.type = 2;
        } else {
            this.type = 3;
        }
    }

    @Override
    public final void resolve(int i) {
        // The flag is set before dependents are notified, so a re-entrant resolve from a dependent
        // returns at once and the first value is kept.
        if (this.resolved) {
            return;
        }
        this.resolved = true;

        this.value = i;

        for (Dependency dependencyNode : (ArrayList<Dependency>) dependencies) {
            dependencyNode.update(dependencyNode);
        }
    }
}
