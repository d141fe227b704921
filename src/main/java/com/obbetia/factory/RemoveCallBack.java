/*
 * Account manager callback for Boolean results that ignores the future entirely.
 */
package com.obbetia.factory;

import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;

public class RemoveCallBack implements AccountManagerCallback<Boolean> {

	@Override
	public void run(AccountManagerFuture<Boolean> future) {
	}

}
