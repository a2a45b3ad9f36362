// Stand-in for com.stringer.annotations.HideAccess (library not available): only the members the sources use.
package com.stringer.annotations;

public @interface HideAccess {
}
