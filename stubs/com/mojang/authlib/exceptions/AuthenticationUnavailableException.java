// Stand-in for com.mojang.authlib.exceptions.AuthenticationUnavailableException (library not available): only the members the sources use.
package com.mojang.authlib.exceptions;

public class AuthenticationUnavailableException extends RuntimeException {
}
