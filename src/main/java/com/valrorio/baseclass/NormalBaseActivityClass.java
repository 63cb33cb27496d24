package com.valrorio.baseclass;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens that set their own layout, preferences and services in onCreate (unlike
 * BaseActivityClass, which does it for them).
 */
public abstract class NormalBaseActivityClass extends AppCompatActivity {
}
