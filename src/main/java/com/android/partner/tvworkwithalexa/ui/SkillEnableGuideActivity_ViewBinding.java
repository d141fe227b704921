/*
 * Connects SkillEnableGuideActivity's progress bar and its next and skip buttons to the layout by
 * id, and clears them again in unbind. A second unbind call throws IllegalStateException because
 * the target has already been set to null.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.partner.tvworkwithalexa.R;

public class SkillEnableGuideActivity_ViewBinding implements Unbinder {
    private SkillEnableGuideActivity target;

    @UiThread
    public SkillEnableGuideActivity_ViewBinding(SkillEnableGuideActivity target) {
        // The decor view of the activity's window is the root searched for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SkillEnableGuideActivity_ViewBinding(SkillEnableGuideActivity target, View source) {
        this.target = target;

        // A missing view, or one of another type, makes findRequiredViewAsType fail with a message
        // naming the quoted field.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.next, "field 'btnNext'", Button.class);
        target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", Button.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        SkillEnableGuideActivity target = this.target;
        if (null == target) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBar = null;
        target.btnNext = null;
        target.skip = null;
    }
}
