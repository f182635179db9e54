/*
 * Function0 whose invoke builds one of several objects bound to the host activity, picked by the
 * index given at construction. Index 0 gives a view-model factory fed with the intent extras, and
 * 1 reports the activity fully drawn. Index 2 wraps an index-1 instance in a reporter on the
 * activity's executor, and any other index builds a back dispatcher.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class ActivityLazyInit extends LambdaBase implements Function0 {
    public final int index;
    public final BaseComponentActivity activity;

    public ActivityLazyInit(BaseComponentActivity host, int i) {
        super(0);
        this.index = i;
        this.activity = host;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        BaseComponentActivity host = this.activity;
        switch (i) {
            case 0:
                // Extras are null when the activity has no intent.
                return new StateViewModelFactory(host.getApplication(), host, host.getIntent() != null ? host.getIntent().getExtras() : null);
            case 1:
                host.reportFullyDrawn();
                return UnitResult.INSTANCE;
            case 2:
                // The nested index-1 instance means the reporter's callback ends in
                // reportFullyDrawn on this same host.
                return new DrawnReporter(host.drawnExecutor, new ActivityLazyInit(host, 1));
            default:
                BackDispatcher dispatcher = new BackDispatcher(new ActivityTask(host, 1));
                // Below API 33 the dispatcher is returned without a lifecycle observer. From 33
                // on, a caller off the main thread posts the hookup to the main looper instead of
                // touching lifecycleRegistry directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (!WidgetUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        new Handler(Looper.getMainLooper()).post(new TaskDispatcher(0, host, dispatcher));
                    } else {
                        host.getClass();
                        BackInvokerObserver observer = new BackInvokerObserver(0, dispatcher, host);
                        host.lifecycleRegistry.addObserver(observer);
                    }
                }
                return dispatcher;
        }
    }
}
