/*
 * Extends the base list-item holder with chained setters that find a child view by id and change
 * its text, styling, images, state or tags, each returning the holder. Some setters wrap their
 * work in try/catch and print any exception, so a wrong id or view type leaves the item unchanged;
 * the others let such errors propagate to the caller. Child-click ids live in this class's own
 * insertion-ordered set, which the overridden getter and add method use in place of the base
 * class's set.
 */
package com.velvolor.drgourd.base.util.widget;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;

import java.util.HashSet;
import java.util.LinkedHashSet;

public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {


    /**
     * Insertion-ordered so ids come back in the order they were added; returned through the
     * HashSet-typed getter.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    public BaseViewHolder setText(int viewId, @StringRes int strId,
                                  Object... formatArgs) {
        TextView view = ((TextView) getView(viewId));
        // Formats the string resource with the given arguments before setting it.
        view.setText(view.getResources().getString(strId, formatArgs));
        return this;
    }

    public BaseViewHolder setRating(int viewId, @StringRes int strId,
                                    Object... formatArgs) {
        RatingBar view = ((RatingBar) getView(viewId));
        // The formatted resource text must parse as a float, otherwise parseFloat throws; for
        // example text "4.5" gives a rating of 4.5.
        float value = Float.parseFloat(view.getResources().getString(strId, formatArgs));
        view.setRating(value);
        return this;
    }

    @Override
    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BaseViewHolder setForegroundColorSpan(int viewId, @ColorInt int textColor, int startIndex, int lastIndex) {
        TextView view = getView(viewId);
        // Built from the plain string, so any spans already on the text are dropped.
        SpannableString spannableString = new SpannableString(view.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
        // lastIndex counts characters left uncolored at the end: for "Hello world" (length 11)
        // with startIndex 0 and lastIndex 6, the span covers 0 up to 5, which is "Hello".
        spannableString.setSpan(colorSpan, startIndex, view.getText().toString().length() - lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    public BaseViewHolder setFocusable(int viewId, boolean focusable) {
        getView(viewId).setFocusable(focusable);
        return this;
    }

    public BaseViewHolder setFocusableInTouchMode(int viewId, boolean focusableInTouchMode) {
        getView(viewId).setFocusableInTouchMode(focusableInTouchMode);
        return this;
    }

    public BaseViewHolder setHtmlText(int viewId, String value) {
        try {
            TextView view = (TextView) getView(viewId);
            // Parse or cast failures are printed and leave the text as it was.
            view.setText(Html.fromHtml(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public BaseViewHolder setTextSize(int viewId, float sp) {
        TextView view = (TextView) getView(viewId);
        // The single-argument setTextSize takes scaled pixels.
        view.setTextSize(sp);
        return this;
    }

    public BaseViewHolder setTextSizeOfRes(int viewId, @DimenRes int dimenRes) {
        TextView view = (TextView) getView(viewId);
        // getDimension already returns pixels, so the unit is PX to avoid converting twice.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getResources().getDimension(dimenRes));
        return this;
    }

    public BaseViewHolder setInVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        // False gives INVISIBLE, which keeps the view's space in the layout, unlike GONE.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public Context getContext() {
        // Null when the holder has no convert view; setTextColorRes relies on this context.
        return getConvertView() != null ? getConvertView().getContext() : null;
    }

    public ImageView getImageView(@IdRes int resId) {
        return getView(resId);
    }

    public RadiusTextView getRadiusTextView(@IdRes int resId) {
        return getView(resId);
    }

    public BaseViewHolder setRadiusViewBackgroundColor(@IdRes int resId, @ColorInt int color) {
        try {
            RadiusTextView view = getRadiusTextView(resId);
            view.getDelegate().setBackgroundColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public BaseViewHolder setImageViewUrl(@IdRes int resId, String url) {
        ImageView view = getImageView(resId);
        // Glide loads the image asynchronously and sets it on the view when ready.
        Glide.with(view.getContext()).load(url).into(view);
        return this;
    }

    public BaseViewHolder setTextLines(@IdRes int resId, int lines) {
        try {
            TextView view = getView(resId);
            view.setLines(lines);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public BaseViewHolder setStrokeColor(@IdRes int resId, @ColorInt int color) {
        try {
            RadiusTextView textView = (RadiusTextView) getView(resId);
            textView.getDelegate().setStrokeColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public BaseViewHolder setImageRes(@IdRes int resId, @DrawableRes int resDrawableId) {
        getImageView(resId).setImageResource(resDrawableId);
        return this;
    }

    public BaseViewHolder setDrawableLeft(@IdRes int resId, @DrawableRes int resDrawableId) {
        try {
            TextView view = getView(resId);
            // Places the drawable on the left and clears any top, right or bottom drawables, since
            // those are passed as 0.
            view.setCompoundDrawablesWithIntrinsicBounds(resDrawableId, 0, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public BaseViewHolder setBackgroundRes(int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        if (view != null) {
            // Padding is saved first because setting a background resource can replace it with the
            // drawable's own padding.
            int topPadding = view.getPaddingTop();
            int leftPadding = view.getPaddingLeft();
            int rightPadding = view.getPaddingRight();
            int bottomPadding = view.getPaddingBottom();

            view.setBackgroundResource(backgroundRes);

            // Restores the saved padding so the content does not shift after the background
            // changes.
            view.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        }
        return this;
    }

    public BaseViewHolder setContentViewTag(Object tag) {
        // Tags the whole item view, not a child.
        convertView.setTag(tag);
        return this;
    }

    public BaseViewHolder setContentViewTag(int key, Object tag) {
        convertView.setTag(key, tag);
        return this;
    }

    public BaseViewHolder setTextDrawables(int viewId, int start, int top, int end, int bom) {
        TextView view = (TextView) getView(viewId);
        // Relative: start and end follow the layout direction; 0 means no drawable on that side.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bom);
        return this;
    }


    /**
     * Overridden so callers read this class's set and not the base class's.
     */
    @Override
    public HashSet<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }

    @Override
    public BaseViewHolder addOnClickListener(int viewId) {
        // Only records the id in this class's set; the base method is not called.
        childClickViewIds.add(viewId);
        return this;
    }

    public BaseViewHolder removeOnClick(int viewId) {
        // The int is boxed to Integer, so this removes the id value itself; a missing id is
        // ignored.
        childClickViewIds.remove(viewId);
        return this;
    }

    public BaseViewHolder setEnabled(@IdRes int viewId, boolean enabled) {
        getView(viewId).setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setEnabled(boolean enabled) {
        // Applies to the whole item view, not a child.
        itemView.setEnabled(enabled);
        return this;
    }

    public BaseViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColorStateList(getContext(), textColorRes));
        return this;
    }

    public BaseViewHolder setActivated(@IdRes int viewId, boolean activated) {
        getView(viewId).setActivated(activated);
        return this;
    }

    @Override
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        View view = getView(viewId);
        // Views that are not Checkable are silently left unchanged.
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(checked);
        }
        return this;
    }
}
