package com.rennevia.htmlbasic;

import android.util.SparseIntArray;

import c.l.a;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a {

    static {
        // Empty layout id table.
        new SparseIntArray(0);
    }

    @Override
    public List<a> a() {
        // Capacity 1: the list only ever holds the single base-adapters mapper added below.
        ArrayList<a> result = new ArrayList<a>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
