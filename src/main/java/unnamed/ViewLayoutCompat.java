/*
 * Applies a view's bounds through ga0.a, disabling itself for good the first time that method is
 * missing.
 */
package unnamed;

import android.view.View;

public abstract class ViewLayoutCompat extends fa0{
public static boolean useNativeBounds=true;

/**
 * useNativeBounds is static, so one NoSuchMethodError turns the call off for every instance.
 */
public void L(View view,int left,int width,int top,int height){if(useNativeBounds)try{ga0.a(view,left,width,top,height);}catch(NoSuchMethodError nsm){useNativeBounds=false;}}
}
