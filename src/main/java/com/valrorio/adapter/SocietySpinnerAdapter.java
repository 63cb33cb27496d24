/*
 * Supplies a spinner with one text row per string in a list. The count comes from the list size.
 * Each call to getView inflates spinner_item_unit and sets the string at that index as the row's
 * title.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valrorio.R;

import java.util.List;

public class SocietySpinnerAdapter extends BaseAdapter {

    public Context context;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater inflter;
    /**
     * Held by reference; later changes show only after the adapter is notified, and a null list
     * makes getCount throw.
     */
    public List<String> list;

    public SocietySpinnerAdapter(Context applicationContext, List<String> list) {
        context = applicationContext;
        this.list = list;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {


        // A new row is inflated on every call instead of reusing the passed view. With no parent
        // given, the layout root's own layout parameters are not applied.
        @SuppressLint({"ViewHolder", "InflateParams"}) View convertView =
                inflter.inflate(R.layout.spinner_item_unit, null);

        TextView names = convertView.findViewById(R.id.tv_spi_title);
        // An index outside the list throws IndexOutOfBoundsException.
        names.setText(list.get(i));

        return convertView;
    }
}
