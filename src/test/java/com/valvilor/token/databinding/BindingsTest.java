/*
 * Robolectric tests that inflate each generated view-binding class with one shared inflater and
 * check that its fields point at real views, including an included layout. The second test checks
 * that binding a layout lacking a required view fails with an error naming the missing resource
 * id.
 */
package com.valvilor.token.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

	private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

	@Test
	public void eachBindingInflatesItsLayoutAndBindsItsViews() {
		FragmentTokenDisplayBinding display = FragmentTokenDisplayBinding.inflate(inflater);
		// Checks placement, not just presence: the copy icon must be a direct child of the rlFunc
		// container.
		assertSame(display.rlFunc, display.ivCopy.getParent());
		assertNotNull(display.tvToken);
		assertNotNull(FragmentSettingsBinding.inflate(inflater).tvVersion);
		assertNotNull(ActivityTokenAddBinding.inflate(inflater).tvReactiveTips);
		ActivityUserProtocolBinding protocol = ActivityUserProtocolBinding.inflate(inflater);
		// The included navigation layout's root must sit directly under the protocol screen's
		// root.
		assertSame(protocol.getRoot(), protocol.navTitle.getRoot().getParent());
		assertNotNull(protocol.navTitle.ibBack);
		assertNotNull(protocol.wvUserProtocol);
		assertNotNull(NavTopBackBinding.inflate(inflater).tvTitle);
		assertNotNull(FragmentHelpBinding.inflate(inflater).wvHelp);
		assertNotNull(FragmentTokenBinding.inflate(inflater).tvInfo);
		assertNotNull(ProtocolBinding.inflate(inflater).privacyContent);
	}

	@Test
	public void layoutWithoutABoundViewNamesTheMissingId() {
		try {
			// The help layout has no tv_info view, so binding it as the token layout must throw.
			FragmentTokenBinding.bind(FragmentHelpBinding.inflate(inflater).getRoot());
			fail();
		} catch (NullPointerException e) {
			assertEquals("Missing required view with ID: com.valvilor.token:id/tv_info", e.getMessage());
		}
	}
}
