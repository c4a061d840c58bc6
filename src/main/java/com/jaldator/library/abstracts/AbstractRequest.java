package com.jaldator.library.abstracts;

/**
 * Base of every request. It declares no fields: only the fields declared on the request's own
 * class are posted.
 */
public abstract class AbstractRequest {
}
