/*
 * Holds string keys that name social networks. The abstract class carries only these constants.
 */
package social;

public abstract class LorroRel {
    
    public static final String INSTAGRAM   ="instagram";
    public static final String FACEBOOK    ="facebook";
    public static final String TWITTER     ="twitter";

    public static final String GOOGLE_PLUS ="google_plus";
    public static final String LINKED_IN   ="linked_in";
}
