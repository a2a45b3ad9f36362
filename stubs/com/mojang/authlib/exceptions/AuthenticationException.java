// Stand-in for com.mojang.authlib.exceptions.AuthenticationException (library not available): only the members the sources use.
package com.mojang.authlib.exceptions;

public class AuthenticationException extends RuntimeException {
}
