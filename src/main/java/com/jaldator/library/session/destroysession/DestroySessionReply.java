package com.jaldator.library.session.destroysession;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the DestroySession service; the inherited fields say how it went.
 */
public class DestroySessionReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
}
