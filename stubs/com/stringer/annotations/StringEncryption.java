// Stand-in for com.stringer.annotations.StringEncryption (library not available): only the members the sources use.
package com.stringer.annotations;

public @interface StringEncryption {
}
