package me.obmevik.simpledropparty;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.junit.*;
import org.junit.function.ThrowingRunnable;

import server.Main;

public class DropartyTest
{
	static final Path CONFIG = Paths.get("plugins/SimpleDropParty/config.yml");

	@Before
	public void config() throws Exception
	{
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, "delaytime: 0\nitems: 1,2,3\namount: 5".getBytes());
	}

	static String run(String input, ThrowingRunnable job) throws Throwable
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Swapping System.in lets the server's line reader consume the given commands; the streams
		// are replaced but never put back.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		job.run();
		return out.toString("UTF-8");
	}

	static String server(String input) throws Throwable
	{
		return run(input, () -> Main.main(new String[] {"Op"}));
	}

	@Test
	public void enableWritesDefaultConfigAndBothEndsAreLogged() throws Throwable
	{
		List<String> logs = new ArrayList<>();
		Logger.getLogger("").addHandler(new StreamHandler()
		{
			public void publish(LogRecord record)
			{
				logs.add(record.getMessage());
			}
		});
		// With the file gone, the existing-file assertion below can only pass if enabling writes
		// the bundled default config.
		Files.delete(CONFIG);
		server("");
		assertTrue(Files.exists(CONFIG));
		// Empty input runs no command, so the root logger catches exactly the enable message and
		// then the disable message.
		assertEquals(Arrays.asList("SimpleDropParty1.0Has Been Eenabled!", "SimpleDropPartyHas Been Disabled!"), logs);
		assertNotNull(Droparty.plugin);
	}

	@Test
	public void dpPlaceDropsConfiguredItemsInTurnAroundThePlayer() throws Throwable
	{
		String[] lines = server("Op dp spawn\n").split("\n");
		assertTrue(lines[0].endsWith("drop rain at §aspawn"));
		for (int i = 0; i < 5; i++)
		{
			// Items cycle 1, 2, 3, 1, 2 (i = 3 gives 3 % 3 + 1 = 1); x and z fall between 90 and
			// 109 around spawn, and y 79.0 is 15 above the spawn's 64.
			assertTrue(lines[i + 1].matches("\\[drop\\] " + (i % 3 + 1) + " at (9|10)\\d\\.\\d+ 79.0 (9|10)\\d\\.\\d+"));
		}
		assertEquals("[broadcast] §7The DropRain has now ended.", lines[6]);
	}

	@Test
	public void dpShowsDetailsOnlyToAPermittedPlayerWithNoArgs() throws Throwable
	{
		// Output must open with Op's version details, so the two lines from Guest, who holds no
		// permission, print nothing.
		assertTrue(server("Guest dp\nGuest dp spawn\nOp dp a b\nOp dp\n").startsWith("[to Op] §9DropRain\n[to Op] §aVersion: 1.0\n"));
		// A lambda is a bare CommandSender that is not a Player; the test passes as long as this
		// call does not throw.
		new Droparty().onCommand(m -> {}, null, "dp", new String[0]);
	}

	@Test
	public void chatIsPrefixedAndColoured() throws Throwable
	{
		// Every & becomes §, even the one before a space.
		assertEquals("[to Op] §8[§6SimpleDropParty§8] §ahi § you\n",
			run("", () -> DropPartyChat.sendMessage(Main.player("Op", true), "&ahi & you")));
	}
}
