package com.jaldator.library.session.cancelsession;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the CancelSession service; the inherited fields say how it went.
 */
public class CancelSessionReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
}
