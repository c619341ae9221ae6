package com.alnonex.tattoomaker.controller;

import android.view.View;

/*Click handler that activity_main's binding hands every tap to*/
public interface OnClickListner {
    void onClick(View view);
}
