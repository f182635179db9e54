/*
 * Serves two screens with one class: each constructor fills the views its screen has and sets the
 * rest to null. Code that reads a field must therefore know which constructor built the binding.
 * The view fields are typed Object, so callers cast them back to the view type they expect.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the two contact list screens: the widget's saved contacts (WidgetShowContactActivity)
 * and the contact picker with its search field (ContactDisplayActivity). A view the screen does
 * not have stays null.
 */
public final class ActivityShowContactBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object imgBack;
    public final Object mainRel;
    public final Object rvShowContact;
    public final Object txtAppname;
    public final Object searchInput;
    public final Object clearView;
    public final Object doneView;

    /**
     * Builds the saved-contacts screen's binding, with searchInput, clearView and doneView left
     * null.
     */
    public ActivityShowContactBinding(ConstraintLayout root, ImageView imgBack, ConstraintLayout rootLayout,
            RelativeLayout mainRel, RecyclerView rvShowContact, TextView txtAppname) {
        this.root = rootLayout;
        this.imgBack = imgBack;
        this.mainRel = mainRel;
        this.rvShowContact = rvShowContact;
        this.txtAppname = txtAppname;
        this.searchInput = null;
        this.clearView = null;
        this.doneView = null;
    }

    /**
     * Builds the picker screen's binding, with mainRel and txtAppname left null. Only this
     * constructor stores its first argument as root.
     */
    public ActivityShowContactBinding(ConstraintLayout root, ImageView imgBack, RecyclerView rvShowContact,
            EditText searchInput, ImageView clearView, TextView doneView) {
        this.root = root;
        this.imgBack = imgBack;
        this.mainRel = null;
        this.rvShowContact = rvShowContact;
        this.txtAppname = null;
        this.searchInput = searchInput;
        this.clearView = clearView;
        this.doneView = doneView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
