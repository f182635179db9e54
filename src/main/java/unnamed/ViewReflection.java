/*
 * Looks up, once at class load, the hidden View field mAttachInfo and the mStableInsets and
 * mContentInsets fields of View$AttachInfo, making each accessible for reflective reads.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Field;

public abstract class ViewReflection{
public static final Field attachInfoField,stableInsetsField,contentInsetsField;
public static final boolean insetsAvailable;
static{
boolean available=false;
Field attachInfo=null,stableInsets=null,contentInsets=null;
try{
attachInfo=View.class.getDeclaredField("mAttachInfo");
attachInfo.setAccessible(true);
Class<?> attachInfoClass=Class.forName("android.view.View$AttachInfo");
stableInsets=attachInfoClass.getDeclaredField("mStableInsets");
stableInsets.setAccessible(true);
contentInsets=attachInfoClass.getDeclaredField("mContentInsets");
contentInsets.setAccessible(true);
// Reached only when all three lookups succeed; a failure partway leaves the later fields null
// while earlier ones may be set.
available=true;
}catch(ReflectiveOperationException e){
e.getMessage();
}
attachInfoField=attachInfo;
stableInsetsField=stableInsets;
contentInsetsField=contentInsets;
// Callers should check insetsAvailable before reading through these fields, since they may be
// null.
insetsAvailable=available;
}
}
