/*
 * Ties the chat helper to the plugin's lifetime: startUp registers it on the injected event bus so
 * its subscribed methods receive events, and shutDown unregisters it and then calls its reset;
 * provideConfig lets Guice inject EssentialsPlusConfig as built by the ConfigManager.
 */
package com.example.essentialsplus;

import com.example.essentialsplus.helpers.ChatHelper;
import com.google.inject.Provides;

import javax.inject.Inject;

import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginDescriptor;

@PluginDescriptor(name = "Essentials Plus")
public class EssentialsPlusPlugin extends Plugin
{
	@Inject
	private EventBus eventBus;

	@Inject
	private ChatHelper chatHelper;

	@Provides
	EssentialsPlusConfig provideConfig(ConfigManager configManager)
	{
		return configManager.getConfig(EssentialsPlusConfig.class);
	}

	@Override
	protected void startUp()
	{
		eventBus.register(chatHelper);
	}

	@Override
	protected void shutDown()
	{
		eventBus.unregister(chatHelper);
		chatHelper.reset();
	}
}
