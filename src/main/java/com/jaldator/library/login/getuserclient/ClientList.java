package com.jaldator.library.login.getuserclient;

import java.io.Serializable;

/**
 * Holds the one Client of a GetUserClients reply; null until a parser sets it.
 */
public class ClientList implements Serializable {
	private static final long serialVersionUID = 1L;
	private Client client = null;

	public Client getClient() {
		return client;
	}

	public void setClient(Client client) {
		this.client = client;
	}

	@Override
	public String toString() {
		return "ClientList [client=" + client + "]";
	}
}
