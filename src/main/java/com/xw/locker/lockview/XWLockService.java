/*
 * Concrete lock-screen service whose only added behaviour is to supply NativeLockView as the view
 * the base service shows.
 */
package com.xw.locker.lockview;

import com.xw.lockscreen.E3dLockScreenService;
import com.xw.lockscreen.NativeLockScreenView;

public class XWLockService extends E3dLockScreenService {


	@Override
	public NativeLockScreenView createLockView() {
		return new NativeLockView(this);
	}

}
