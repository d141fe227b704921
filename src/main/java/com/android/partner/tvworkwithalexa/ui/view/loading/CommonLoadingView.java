/*
 * A FrameLayout that, once inflated from XML, adds a shared loading overlay as its last child and
 * keeps it hidden; show and dismiss toggle that overlay's visibility, and setLoadingText writes
 * into its text view. Every other method depends on onFinishInflate having run first, because the
 * overlay and its text view are only assigned there.
 */
package com.android.partner.tvworkwithalexa.ui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;

public class CommonLoadingView extends FrameLayout {
    private View loadingView;
    private TextView loadingText;

    public Context mContext;

    public CommonLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setLoadingView(View loadingView) {
        // Swaps the overlay for the given view, added last so it draws above the other children.
        // loadingText still points into the view inflated in onFinishInflate.
        removeView(this.loadingView);
        this.loadingView = loadingView;
        addView(loadingView);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with a null parent and then added, so it sits above the children declared in
        // XML and stays hidden until show is called.
        loadingView = inflate(mContext, R.layout.common_loading_view, null);
        loadingText = loadingView.findViewById(R.id.loading_text_tv);
        addView(loadingView);
        loadingView.setVisibility(GONE);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    public void show() {
        loadingView.setVisibility(VISIBLE);
    }

    public void dismiss() {
        loadingView.setVisibility(GONE);
    }
}
