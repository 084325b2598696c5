/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quavotia.taxidriver.common.widgets.permission.privacy;

class PrivacyContent {
}
