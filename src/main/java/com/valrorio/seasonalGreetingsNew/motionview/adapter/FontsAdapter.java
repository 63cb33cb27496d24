/*
 * Lists font names in the platform's simple_list_item_1 rows, each drawn in the typeface
 * FontProvider returns for that name. The text and view recycling come from ArrayAdapter; getView
 * only adds the typeface.
 */
package com.valrorio.seasonalGreetingsNew.motionview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valrorio.seasonalGreetingsNew.motionview.utils.FontProvider;

import java.util.List;

/** Lists the font names, each written in its own typeface. */
public class FontsAdapter extends ArrayAdapter<String> {

    private final FontProvider fontProvider;

    public FontsAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        super(context, android.R.layout.simple_list_item_1, fontNames);
        this.fontProvider = fontProvider;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The cast holds because simple_list_item_1's root view is a TextView.
        TextView textView = (TextView) super.getView(position, convertView, parent);
        // Set on every call, because a recycled row keeps the typeface of the row it showed
        // before.
        textView.setTypeface(fontProvider.getTypeface(getItem(position)));
        return textView;
    }
}
