/*
 * Supplies rows for a language Spinner; each row shows a flag image and a name, both taken from
 * parallel arrays by position. The count comes from flags, and getView reads both arrays at the
 * same index.
 */
package com.app.translator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.app.translator.R;

public class SpinnerAdapter extends BaseAdapter {

    Context context;
    int[] flags;
    String[] countryNames;
    LayoutInflater inflter;
    Spinner spinnerFrom,spinnerTo;

    public SpinnerAdapter(Context applicationContext, int[] flags, String[] countryNames, Spinner spinnerFrom, Spinner spinnerTo) {
        this.context = applicationContext;
        this.flags = flags;
        this.countryNames = countryNames;
        inflter = (LayoutInflater.from(applicationContext));
        this.spinnerFrom = spinnerFrom;
        this.spinnerTo = spinnerTo;
    }

    @Override
    public int getCount() {
        // countryNames is indexed up to this count in getView, so it must be at least as long as
        // flags.
        return flags.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated without a parent on every call, replacing the passed-in view.
        view = inflter.inflate(R.layout.spinner_item, null);
        ImageView icon =  view.findViewById(R.id.imgFlag);
        TextView names =  view.findViewById(R.id.txtLanguage);
        names.setText(countryNames[i]);
        // Position 0 hides its icon, but flags[0] is still passed to setImageResource, so it must
        // be a usable resource.
        if(i==0){
            icon.setVisibility(View.GONE);
        }
        icon.setImageResource(flags[i]);
        return view;
    }

}
