package com.jaldator.library.login.getuserclient;

import com.jaldator.library.abstracts.AbstractResponse;

/**
 * Reply of the GetUserClients service. The client list stays null until a parser sets it.
 */
public class GetUserClientsReply extends AbstractResponse {
	private static final long serialVersionUID = 1L;
	private ClientList clientList = null;

	public ClientList getClientList() {
		return clientList;
	}

	public void setClientList(ClientList clientList) {
		this.clientList = clientList;
	}

	@Override
	public String toString() {
		return "GetUserClientsReply [clientList=" + clientList + ", " + super.toString() + "]";
	}
}
