/*
 * Callback receiving the file path of the avatar the user selected.
 */
package com.obrora.colorwidgets.ioswidget.CustomizeWidget;

public interface AvatarAdapter$avatarSelectionListener {
    void onAvatarSelect(String path);
}
