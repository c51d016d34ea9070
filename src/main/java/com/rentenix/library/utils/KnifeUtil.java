package com.rentenix.library.utils;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife binding of a target (e.g. a holder) to a view it does not own.
 */
public class KnifeUtil {
    public static Unbinder bindTarget(Object target, View source) {
        return ButterKnife.bind(target, source);
    }
}
