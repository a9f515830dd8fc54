// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform): a consent error (none occur here).
package com.google.android.ump;

public class FormError {
}
