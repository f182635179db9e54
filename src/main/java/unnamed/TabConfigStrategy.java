/*
 * Leaves every tab of the mediator unconfigured.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tabs of the intro pager are plain indicator dots: no text or icon is set on them; the selected
 * dot shows through the tab layout's indicator.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * TabLayoutMediator calls this for each page position; doing nothing leaves the tab with
     * neither text nor icon.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
