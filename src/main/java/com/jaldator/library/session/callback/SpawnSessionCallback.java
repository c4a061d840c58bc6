package com.jaldator.library.session.callback;

import com.jaldator.library.session.spawnsession.SpawnSessionReply;

/**
 * Receives the reply of the SpawnSession service on the main thread; the reply can be null.
 */
public interface SpawnSessionCallback {
	void getSpawnSessionReply(SpawnSessionReply reply);
}
