// Empty stand-in for LitePal (not served): the base class of the app's database entities; no
// member of it is called.
package org.litepal.crud;

public class LitePalSupport {
    /**
     * Has no save or delete, unlike LitePal's base class.
     */
    public LitePalSupport() {
    }
}
