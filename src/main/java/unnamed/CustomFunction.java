/*
 * Represents a script function built at run time from parameter names, body statements and the
 * scope it was defined in. evaluate makes a child of that defining scope, binds the parameters,
 * then runs the statements in order until one yields a ReturnValue. zzc hands out a copy made by
 * the copy constructor.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaq;

import java.util.ArrayList;
import java.util.List;

public final class CustomFunction extends FunctionBase {
    public final ArrayList paramNames;
    public final ArrayList bodyStatements;
    public final ScriptScope scope;

    /**
     * Both lists are copied into new ArrayLists, so adding to one function's lists leaves the
     * other's alone; the statement objects and the scope stay shared.
     */
    public CustomFunction(CustomFunction customFunction) {
        super(customFunction.name);
        this.paramNames = new ArrayList(customFunction.paramNames.size());
        this.paramNames.addAll(customFunction.paramNames);
        this.bodyStatements = new ArrayList(customFunction.bodyStatements.size());
        this.bodyStatements.addAll(customFunction.bodyStatements);
        this.scope = customFunction.scope;
    }

    public CustomFunction(String name, ArrayList args, List statements, ScriptScope scope) {
        super(name);
        this.paramNames = new ArrayList();
        this.scope = scope;

        if (!args.isEmpty()) {
            for (zzaq arg : (ArrayList<zzaq>) args) {
                // Only zzf() of each argument is kept, as that parameter's name.
                this.paramNames.add(arg.zzf());
            }
        }
        this.bodyStatements = new ArrayList(statements);
    }

    @Override
    public final zzaq evaluate(ScriptScope parentScope, List args) {
        ScriptScope subScope = this.scope.subScope();
        // Bind each parameter to its evaluated argument, or to the default value when missing.
        for (int i = 0; i < this.paramNames.size(); i++) {
            if (i < args.size()) {
                // Arguments are evaluated in parentScope, the caller's, but bound in subScope;
                // e.g. parameters (a, b) with one argument bind a to its value and b to zzaq.j,
                // and arguments beyond the parameter count are never evaluated.
                subScope.define((String) this.paramNames.get(i), parentScope.evaluator.a(parentScope, (zzaq) args.get(i)));
            } else {
                subScope.define((String) this.paramNames.get(i), zzaq.j);
            }
        }
        for (zzaq statement : (ArrayList<zzaq>) this.bodyStatements) {
            com.google.android.gms.internal.measurement.L evaluator = subScope.evaluator;
            zzaq a = evaluator.a(subScope, statement);
            if (a instanceof ReferenceValue) {
                a = evaluator.a(subScope, statement);
            }
            // The first ReturnValue skips the remaining statements; with none, zzaq.j is returned.
            if (a instanceof ReturnValue) {
                return ((ReturnValue) a).value;
            }
        }
        return zzaq.j;
    }

    @Override
    public final zzaq zzc() {
        return new CustomFunction(this);
    }
}
