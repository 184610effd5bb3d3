/*
 * Runs once per process start: after the base setup, it configures v1 through a builder from v1.F,
 * calling a, c and b in order.
 */
package com.soltalio.starutsavguide21.starutsavlivetv21;

import android.app.Application;

import d.d.v1;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        v1.f_2 builder = v1.F(this);
        builder.a(v1.m.Notification);
        builder.c(true);
        builder.b();
    }
}
