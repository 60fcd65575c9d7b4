/*
 * Runs the plugin in the console client: each test builds a fresh RuneLite printing into the
 * buffer, types command lines through run and checks what comes back. loadPlugin adds the plugin
 * class once for the class, before any constructor reads that list; main starts the interactive
 * console instead.
 */
package com.example.essentialsplus;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.runelite.client.RuneLite;
import net.runelite.client.externalplugins.ExternalPluginManager;

import org.junit.Assert;
import org.junit.Assume;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the plugin in the RuneLite stand-in; {@link #main} starts it as the README says.
 */
public class EssentialsPlusPluginTest
{
	private static final String NOISE = "say GAMEMESSAGE - Nothing interesting happens.";
	private static final String TROUT = "say GAMEMESSAGE - You catch a trout.";

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private RuneLite runeLite;

	public static void main(String[] args) throws Exception
	{
		ExternalPluginManager.loadBuiltin(EssentialsPlusPlugin.class);
		RuneLite.main(args);
	}

	@BeforeClass
	public static void loadPlugin()
	{
		ExternalPluginManager.loadBuiltin(EssentialsPlusPlugin.class);
	}

	@Before
	public void startClient() throws Exception
	{
		runeLite = new RuneLite(new PrintStream(output, true));
		runeLite.start();
	}

	/**
	 * Types a line into the client and answers what it printed.
	 */
	private String run(String line)
	{
		// Clearing first keeps only this command's output, so a check never sees an earlier redraw
		// of the chat.
		output.reset();
		runeLite.command(line);
		return output.toString();
	}

	@Test
	public void chatHelperWorksOnlyWhileOnAndStarted() throws Exception
	{
		Assert.assertTrue(run(NOISE).contains("Nothing interesting happens."));
		run("set chatHelper true");
		Assert.assertFalse(run(NOISE).contains("Nothing interesting happens."));
		// With the helper on but chatFilterSpam off, the same line is shown again, so hiding it
		// needs both settings.
		run("set chatFilterSpam false");
		Assert.assertTrue(run(NOISE).contains("Nothing interesting happens."));
		run("set chatFilterSpam true");
		// Stopping runs shutDown, which unregisters the helper, so the line shows although both
		// settings are still true.
		runeLite.stop();
		Assert.assertTrue(run(NOISE).contains("Nothing interesting happens."));
	}

	@Test
	public void copyMessagePutsTheLineWithoutTagsOnTheClipboard() throws Exception
	{
		Assume.assumeFalse("the clipboard needs a display", GraphicsEnvironment.isHeadless());
		run("set chatHelper true");
		run("login Kelvorn");
		// The printed chat bolds the logged-in name, while the clipboard checked below must hold
		// the text without those tags.
		Assert.assertTrue(run("say PUBLICCHAT Zezima hi Kelvorn").contains("<b>Kelvorn</b>"));
		Assert.assertTrue(run("menu 0").contains("Copy message"));
		run("click Copy message");
		Assert.assertEquals("hi Kelvorn", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
	}

	@Test
	public void clearChatFromTheTabMenuEmptiesTheChat()
	{
		run("set chatHelper true");
		run(TROUT);
		run("say PUBLICCHAT Zezima hi");
		Assert.assertTrue(run("menu tab").contains("Clear chat"));
		// The click's redraw prints only the header, so both the game message and the public line
		// are gone.
		Assert.assertEquals("chat:" + System.lineSeparator(), run("click Clear chat"));
	}

	@Test
	public void hopStartsTheDuplicateCountOver()
	{
		run("set chatHelper true");
		run(TROUT);
		// The second identical message prints with (x2), while the one after the hop shows without
		// any count.
		Assert.assertTrue(run(TROUT).contains("(x2)"));
		run("hop");
		String chat = run(TROUT);
		Assert.assertTrue(chat.contains("You catch a trout."));
		Assert.assertFalse(chat.contains("(x"));
	}
}
