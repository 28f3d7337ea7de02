/*
 * Turns Minecraft server events into lockout-bingo goal completions, all driven through the shared
 * static state in LockoutData. init registers the handlers, and serverStartEvent loads the goal
 * list and seeds the shared random from the world seed. While LockoutData.gameStarted is set,
 * serverTickEvent advances a once-per-second game clock, handles Goal Rush timing and bonus goals,
 * and then runs playerTickEvent for every online player on every tick. The join and respawn
 * handlers swap new ServerPlayer objects into the team lists and leader fields, matched by UUID,
 * so later team and leader checks see the current object. The block, kill, death, damage, use and
 * attack handlers, plus two public hooks, each test their own goal list or misc goal id and report
 * matches to LockoutData.
 */
package com.bravonix.lockout;

import com.bravonix.lockout.commands.ModCommands;
import com.bravonix.lockout.core.Goal;
import com.bravonix.lockout.core.GoalItems;
import com.bravonix.lockout.core.LockoutData;
import com.bravonix.lockout.core.LockoutGoals;
import com.bravonix.lockout.network.client.ClientGoalTooltipMapPacket;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;
import com.bravonix.lockout.network.client.ClientGoalUpdatePacket;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.network.client.ClientTimerUpdatePacket;
import com.bravonix.lockout.util.GameState;
import com.bravonix.lockout.util.GoalTag;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.BlockEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.ServerStatsCounter;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.DyedItemColor;
import net.minecraft.world.item.crafting.RecipePropertySet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.vault.VaultState;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

public class LockoutServerEvents
{
	/**
	 * Counts server ticks within the current second, from 0 to 19. It only advances while a game
	 * is running, and it resets to 0 each time a full second is credited to LockoutData.timer.
	 */
	private static int serverTick = 0;

	/**
	 * Registers every Fabric callback this class listens to. It has to run before the server
	 * starts, because serverStartEvent is one of the handlers it hooks up.
	 */
	public static void init()
	{
		CommandRegistrationCallback.EVENT.register((dispatcher, context, selection) -> ModCommands.register(dispatcher));
		ServerLifecycleEvents.SERVER_STARTED.register(LockoutServerEvents::serverStartEvent);
		ServerTickEvents.START_SERVER_TICK.register(LockoutServerEvents::serverTickEvent);
		ServerPlayerEvents.JOIN.register(LockoutServerEvents::playerJoinEvent);
		ServerPlayerEvents.AFTER_RESPAWN.register(LockoutServerEvents::playerRespawnEvent);
		PlayerBlockBreakEvents.AFTER.register(LockoutServerEvents::blockBreakEvent);
		ServerLivingEntityEvents.AFTER_DEATH.register(LockoutServerEvents::playerKillEvent);
		// Both AFTER_DEATH handlers get every death. playerKillEvent returns early for players,
		// and playerDeathEvent returns early for anything that is not a player, so a single death
		// is handled by only one of them.
		ServerLivingEntityEvents.AFTER_DEATH.register(LockoutServerEvents::playerDeathEvent);
		ServerLivingEntityEvents.AFTER_DAMAGE.register(LockoutServerEvents::entityDamageEvent);
		BlockEvents.USE_ITEM_ON.register(LockoutServerEvents::useItemOnBlockEvent);
		AttackEntityCallback.EVENT.register(LockoutServerEvents::attackEvent);
		UseEntityCallback.EVENT.register(LockoutServerEvents::rightClickEntityEvent);
	}

	/**
	 * Runs on every server start, so the goal list is reloaded and LockoutData.random is replaced
	 * each time. With the same world and the same sequence of calls, the bonus rolls below repeat.
	 */
	private static void serverStartEvent(MinecraftServer server)
	{
		LockoutData.goals = LockoutGoals.loadGoals();
		LockoutBingo.LOGGER.info("{} goals loaded", LockoutData.goals.size());
		LockoutData.random = new Random(server.overworld().getSeed()); // Always consistent per world
	}

	/**
	 * Called at the start of every server tick. Once every 20 ticks it advances the game clock,
	 * broadcasts it, and runs Goal Rush end and bonus logic. The per-player goal checks at the
	 * bottom run on every tick, except on a tick where the Goal Rush timer ends the game.
	 */
	private static void serverTickEvent(MinecraftServer server)
	{
		if (!LockoutData.gameStarted) return;

		// Runs every 20 ticks / 1 second
		serverTick++;
		// Twenty ticks count as one second, so LockoutData.timer is measured in seconds. For
		// example, goalRushTimer values such as 300 and 600 below are compared against it in
		// seconds.
		if (serverTick >= 20)
		{
			serverTick = 0;

			// Update game timer
			LockoutData.timer++;

			// Send timer packet to every player
			ClientTimerUpdatePacket packet = new ClientTimerUpdatePacket(LockoutData.timer);
			LockoutData.forEachPlayer((player) -> {
				if (player instanceof ServerPlayer serverPlayer)
				{
					ServerPlayNetworking.send(serverPlayer, packet);
					// The timer has already been incremented, so this message is sent only on the
					// second when the timer goes from -1 to 0.
					if (LockoutData.timer == 0) player.sendSystemMessage(Component.literal("Game started"));
				}
			});

			// ****** Goal Rush handling
			if (LockoutData.gameState == GameState.GOAL_RUSH && !LockoutData.suddenDeath)
			{
				// World settings are reloaded every second rather than cached, so a change to the
				// win condition or the time limit applies on the next second.
				LockoutWorldData data = LockoutWorldData.load(server);
				boolean winByTimer = data.getGoalRushWinCondition().equals("timer");

				// Game ends after set time
				if (winByTimer && LockoutData.timer >= data.getGoalRushTimer())
				{
					// With the timer win condition, the game ends on the first second where the
					// timer reaches the limit. For example, a limit of 600 ends it as the timer
					// ticks from 599 to 600.
					LockoutData.endGame();

					// Send ending packet to every player
					ClientLockoutUpdatePacket gameEndPacket = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, LockoutData.soundGoals, LockoutData.completions, false, true, LockoutData.suddenDeath);
					LockoutData.forEachPlayer((player) -> {
						if (player instanceof ServerPlayer serverPlayer) ServerPlayNetworking.send(serverPlayer, gameEndPacket);
					});

					// Returning here also skips this tick's playerTickEvent pass, so no goal can
					// be completed on the tick the game ends.
					return;
				}

				// Goal ticker countdown
				if (LockoutData.nextGoalTimer > 0)
				{
					LockoutData.nextGoalTimer--;
					// The announcement goes out when the countdown reaches 1, not 0. For example,
					// a countdown set to 5 announces the next goal after four seconds.
					if (LockoutData.nextGoalTimer == 1)
					{
						Component nextGoalMessage = Component.translatable("chat.lockoutbingo.next_goal", LockoutData.nextGoalName).withColor(TextColor.GRAY);
						LockoutData.forEachPlayer(teamPlayer -> teamPlayer.sendSystemMessage(nextGoalMessage));
					}
				}

				// Determine bonus goal ticker countdown
				boolean rollForBonuses = LockoutData.bonusTimer == 0 &&
						((winByTimer && data.getGoalRushTimer() >= 600) || data.getGoalRushWinCondition().equals("score"));
				// A new bonus countdown is started only when none is running, fewer than 5 bonuses
				// have been issued, and at least 300 seconds have passed. Timer-mode games also
				// need a limit of at least 600 seconds, while score-mode games always qualify.
				if (rollForBonuses && LockoutData.bonuses < 5 && LockoutData.timer >= 300) // 5 bonuses total
				{
					// nextInt(300) returns 0 to 299, so the delay is 240 to 539 seconds. Because
					// of the else branch, the countdown does not tick down on the second it is
					// set.
					LockoutData.bonusTimer = LockoutData.random.nextInt(300) + 240; // 4-9 minutes
				}

				// Select next bonus goal
				else if (LockoutData.bonusTimer > 0)
				{
					// When the countdown reaches 0 and a bonus is picked, the next second sees
					// bonusTimer == 0 again. The start branch above then starts the next
					// countdown, until the bonus cap is reached.
					LockoutData.bonusTimer--;
					if (LockoutData.bonusTimer == 0) // Race to be the first at the bonus goal
					{
						// Weighted random advanced goal selection
						Goal bonusGoal = null;

						// Only board goals with difficulty 6 or higher that are not already
						// bonuses can be picked, and each weighs its difficulty squared. For
						// example, a difficulty-6 goal and a difficulty-9 goal give a total of 36
						// + 81 = 117.
						int totalWeight = 0;
						for (Goal goal : LockoutData.boardGoals)
						{
							if (goal.difficulty() < 6 || goal.bonus) continue;
							totalWeight += goal.difficulty() * goal.difficulty(); // Diff 6 = 36 vs Diff 9 = 81
						}

						if (totalWeight > 0)
						{
							// The roll is in 0 to totalWeight-1, and each eligible goal's weight
							// is subtracted in turn. With the 117 example, a roll of 50 becomes 14
							// after the first goal and -67 after the second, so the difficulty-9
							// goal wins; rolls 0 to 35 pick the difficulty-6 goal.
							int roll = LockoutData.random.nextInt(totalWeight);
							for (Goal goal : LockoutData.boardGoals)
							{
								// This filter must match the one in the weighting pass exactly.
								// Otherwise the weights subtracted here would not add up to
								// totalWeight, and the roll could pass the end with no goal
								// picked.
								if (goal.difficulty() < 6 || goal.bonus) continue;

								roll -= goal.difficulty() * goal.difficulty();
								if (roll < 0)
								{
									bonusGoal = goal;
									break;
								}
							}

							// If no goal is eligible, totalWeight is 0 and nothing is marked;
							// bonuses stays the same, so the next second starts a fresh countdown.
							if (bonusGoal != null)
							{
								// Send packet out to both teams about bonus goal
								bonusGoal.setBonus(true);
								// Incrementing here is what enforces the limit of five bonus goals
								// checked above.
								LockoutData.bonuses++;

								ClientGoalUpdatePacket goalPacket = new ClientGoalUpdatePacket(bonusGoal, false);
								// The goal name is copied before it is recoloured gold, and
								// hovering over it shows the bonus component.
								MutableComponent bonusGoalName = bonusGoal.mutable().copy().withColor(TextColor.GOLD).withStyle(Style.EMPTY.withHoverEvent(new HoverEvent.ShowText(bonusGoal.bonusComponent())));
								Component bonusMessage = Component.translatable("chat.lockoutbingo.bonus_goal", bonusGoalName).withColor(TextColor.GRAY);
								LockoutData.forEachPlayer(player -> {
									if (player instanceof ServerPlayer serverPlayer) ServerPlayNetworking.send(serverPlayer, goalPacket);
									player.sendSystemMessage(bonusMessage);
								});
							}
						}
					}
				}
			}
		}

		// Handle updating every player
		server.getPlayerList().getPlayers().forEach(LockoutServerEvents::playerTickEvent);
	}

	/**
	 * A player who rejoins gets a new ServerPlayer object. Each list and leader entry holding the
	 * player's UUID is pointed at that new object, because the team checks in playerTickEvent use
	 * team1.contains with the object itself.
	 */
	private static void playerJoinEvent(ServerPlayer player)
	{
		// Check to see if we need to update a leaver's player object
		if (!LockoutData.gameStarted) return;

		// Leaders are replaced by UUID match as well, so goals compare the new player object.
		LockoutData.obtainMoreGoals.replaceAll((goal, leader) -> leader != null && leader.getUUID().equals(player.getUUID()) ? player : leader);
		if (LockoutData.moreXPLeader != null && LockoutData.moreXPLeader.getUUID().equals(player.getUUID())) LockoutData.moreXPLeader = player;
		if (LockoutData.moreBiomesLeader != null && LockoutData.moreBiomesLeader.getUUID().equals(player.getUUID())) LockoutData.moreBiomesLeader = player;

		// Replace instance of player in team lists with new player object
		ClientLockoutUpdatePacket packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score,
				LockoutData.soundGoals, LockoutData.completions, false, false, LockoutData.suddenDeath);
		// Neither loop breaks, so every matching entry in both teams is replaced and set up. The
		// same score packet, built once above, is sent for each match.
		for (int i = 0; i < LockoutData.team1.size(); i++)
		{
			if (LockoutData.team1.get(i).getUUID().equals(player.getUUID()))
			{
				LockoutData.team1.set(i, player);
				// setupPlayer receives the team number, 1 or 2, and true; the second loop passes 2
				// for team2 members.
				LockoutData.setupPlayer(player, 1, true);
				ServerPlayNetworking.send(player, packet); // Update team score info
			}
		}
		for (int i = 0; i < LockoutData.team2.size(); i++)
		{
			if (LockoutData.team2.get(i).getUUID().equals(player.getUUID()))
			{
				LockoutData.team2.set(i, player);
				LockoutData.setupPlayer(player, 2, true);
				ServerPlayNetworking.send(player, packet); // Update team score info
			}
		}
	}

	/**
	 * Swaps the new object from respawn into the obtain-more leaders, the XP and biome leaders,
	 * and the team lists, matching by UUID. Unlike the join handler, it sends no packets and does
	 * not call setupPlayer.
	 */
	private static void playerRespawnEvent(ServerPlayer oldPlayer, ServerPlayer player, boolean alive)
	{
		// Every respawn, after death or leaving the End, gives a new player object.
		if (!LockoutData.gameStarted) return;

		// Replace instance of old player in obtain more goals and team lists
		for (Map.Entry<Goal, Player> entry : LockoutData.obtainMoreGoals.entrySet())
		{
			Player leader = entry.getValue();
			if (leader != null && leader.getUUID().equals(player.getUUID()))
			{
				LockoutData.obtainMoreGoals.put(entry.getKey(), player);
			}
		}
		if (LockoutData.moreXPLeader != null && LockoutData.moreXPLeader.getUUID().equals(player.getUUID()))
		{
			LockoutData.moreXPLeader = player;
		}
		if (LockoutData.moreBiomesLeader != null && LockoutData.moreBiomesLeader.getUUID().equals(player.getUUID()))
		{
			LockoutData.moreBiomesLeader = player;
		}

		// Each team loop returns at the first match, so a UUID found in team1 is never looked for
		// in team2.
		for (int i = 0; i < LockoutData.team1.size(); i++)
		{
			if (LockoutData.team1.get(i).getUUID().equals(player.getUUID()))
			{
				LockoutData.team1.set(i, player);
				return;
			}
		}
		for (int i = 0; i < LockoutData.team2.size(); i++)
		{
			if (LockoutData.team2.get(i).getUUID().equals(player.getUUID()))
			{
				LockoutData.team2.set(i, player);
				return;
			}
		}
	}

	/**
	 * Runs for every online player on every server tick and checks each active goal type against
	 * that player's current state. Most checks pass the goal and its source list to
	 * LockoutData.completedGoal. Misc goals are looked up by a numeric id in
	 * LockoutData.miscGoals, and "most of" goals go through completedOngoingGoal.
	 */
	private static void playerTickEvent(ServerPlayer player)
	{
		if (!LockoutData.gameStarted) return;

		UUID playerUUID = player.getUUID();
		List<ItemStack> invItems = player.getInventory().getNonEquipmentItems();
		Inventory inventory = player.getInventory();
		// The checks below read index 3 for the carved pumpkin, index 2 for the chestplate and
		// index 0 for the boots.
		List<ItemStack> armor = List.of(	// Armor is slots: 36, 37, 38, 39
				inventory.getItem(36), inventory.getItem(37), inventory.getItem(38), inventory.getItem(39));

		// ****** Item diversity - 10  **********************************************************************************
		if (LockoutData.miscGoals.containsKey(10))
		{
			// Adds the item of each stack to a set. The set's size can equal the list's size only
			// once every stack has been added and no two stacks share an item, and the AIR test
			// then rules out empty slots.
			Set<Item> uniqueInventory = new HashSet<>();
			for (ItemStack stack : invItems)
			{
				uniqueInventory.add(stack.getItem());
				if (uniqueInventory.size() == invItems.size() && !uniqueInventory.contains(Items.AIR))
				{
					LockoutData.completedMiscGoal(player, 10);
				}
			}
		}

		// ****** Pumpkin Wear Time - 11 ********************************************************************************
		if (LockoutData.miscGoals.containsKey(11))
		{
			// The total is read from a per-player map, and the value is unboxed into an int.
			int ticks = LockoutData.pumpkinTime.get(playerUUID);

			// Tooltip update
			if (armor.get(3).is(Items.CARVED_PUMPKIN))
			{
				// Wear time only ever grows: taking the pumpkin off pauses the count but does not
				// reset it. One tick is added for each server tick the pumpkin is worn.
				LockoutData.pumpkinTime.put(playerUUID, ++ticks);
				int seconds = ticks / 20;
				// Ticks become m:ss. For example, 1250 ticks is 62 seconds, which is shown as
				// "1:02".
				ClientGoalTooltipPacket.translatable(player, LockoutData.miscGoals.get(11), "pumpkin_wear_time", String.format("%d:%02d", (seconds / 60), (seconds % 60)));
			}

			// 5 min of wear time
			if (ticks >= 300 * 20) LockoutData.completedMiscGoal(player, 11);
		}

		// ****** Obtain Goals handling *********************************************************************************
		if (!LockoutData.obtainGoals.isEmpty())
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.obtainGoals); // Iterate over a copy to avoid issues with removal
			for (Goal goal : goals)
			{
				// Removing each matched entry means every list entry is counted at most once.
				// Several stacks of one item add to the count only if the list holds that item
				// more than once.
				ArrayList<Item> obtainList = new ArrayList<>(goal.properties().obtainList); // Trim down with each match in inventory
				LinkedHashMap<String, Component> tooltips = new LinkedHashMap<>();
				int counter = 0;

				for (ItemStack stack : invItems)
				{
					if (obtainList.isEmpty()) break;
					for (int j = 0; j < obtainList.size(); j++)
					{
						// An entry is matched by the stack's item, or by a deepslate ore standing
						// in for its plain ore entry. For example, with obtainList [IRON_ORE,
						// GOLD_ORE, DIAMOND_ORE] and obtainCount 2, holding deepslate iron ore and
						// gold ore gives counter 2.
						if (stack.is(obtainList.get(j)) || isDeepslateVariant(stack, obtainList.get(j)))
						{
							// Only the first matching entry is removed before the break, so one
							// stack can never match two entries.
							obtainList.remove(j);
							counter++;
							if (goal.properties().obtainCount > 1)
								tooltips.put("item_" + counter, Component.literal(String.format
										("(%d/%d) %s", counter, goal.properties().obtainCount, stack.getItemName().getString()))
										.withColor(TextColor.GRAY));
							break;
						}
					}
					// Scanning stops as soon as the goal's count is reached, so the tooltip map
					// never lists more than obtainCount items.
					if (counter >= goal.properties().obtainCount) break;
				}

				// Send packet w/ tooltip map
				if (goal.properties().obtainCount > 1) ServerPlayNetworking.send(player, new ClientGoalTooltipMapPacket(goal.index, tooltips));
				if (counter >= goal.properties().obtainCount)
				{
					LockoutData.completedGoal(player, LockoutData.obtainGoals, goal);
				}
			}
		}

		// ****** Special handling for 64 of same item **************************************************************
		if (!LockoutData.obtain64Goals.isEmpty())
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.obtain64Goals); // Iterate over a copy to avoid issues with removal
			for (Goal goal : goals)
			{
				// When the goal's first render item is the OBTAIN_64 marker, count is replaced
				// rather than added, so only a single stack of 64 qualifies. Otherwise stacks of
				// the named item are summed; for example, 40 + 30 = 70 completes.
				int count = 0;
				for (ItemStack stack : invItems)
				{
					if (goal.properties().renderList.getFirst() == GoalItems.OBTAIN_64)
						count = stack.getCount(); // Any single stack of 64 counts
					else if (stack.is(goal.properties().renderList.getFirst()))
						count += stack.getCount();
					if (count >= 64) break;
				}

				if (count >= 64) LockoutData.completedGoal(player, LockoutData.obtain64Goals, goal);
			}
		}

		// ****** Obtain more of a specific item handling ***********************************************************
		if (!LockoutData.obtainMoreGoals.isEmpty())
		{
			// Each entry pairs a goal with the player currently holding the most of its items, or
			// null when nobody has any yet. The entry set is read directly, not from a copy.
			for (Map.Entry<Goal, Player> entry : LockoutData.obtainMoreGoals.entrySet())
			{
				Goal goal = entry.getKey();
				Player leader = entry.getValue(); // Current leader is cached on goal, grab amounts of each including leader

				boolean hasLeader = leader != null;
				List<Item> items = goal.properties().obtainList;

				int count = 0;
				for (ItemStack stack : invItems)
					if (items.contains(stack.getItem())) count += stack.getCount(); // Getting the count of you having the item

				// The leader's count is re-read from the leader's own inventory every tick, so the
				// leader can lose the lead by dropping or using items.
				int compare = 0;
				if (hasLeader)
				{
					// The current leader is never compared against themself.
					if (leader.is(player)) continue; // Already the leader
					for (ItemStack stack : leader.getInventory().getNonEquipmentItems())
						if (items.contains(stack.getItem())) compare += stack.getCount(); // Getting the count of the leader having the item
				}

				// The player must hold strictly more than the leader, so a tie does not change the
				// leader. With no leader, compare stays 0 and any matching item is enough.
				if (count > compare) // Only a leader can really complete the goal
				{
					boolean leaderInOpposingTeam = false;
					if (hasLeader && !leader.is(player))
					{
						// Xor - Want to see if the leader is a player from the opposing team
						boolean leaderInTeam1 = LockoutData.team1.contains(leader);
						boolean playerInTeam1 = LockoutData.team1.contains(player);
						if ((leaderInTeam1 && !playerInTeam1) || (!leaderInTeam1 && playerInTeam1))
							leaderInOpposingTeam = true;
					}

					// A player who passes a leader on their own team takes no action here; only
					// passing an opponent, or having no leader at all, reaches
					// completedOngoingGoal.
					if (!hasLeader || leaderInOpposingTeam)
					{
						LockoutData.completedOngoingGoal(player, goal);
					}
				}
			}
		}

		// ****** Gain XP Goal Handling *****************************************************************************
		if (LockoutData.miscGoals.containsKey(1) && player.experienceLevel >= 15)
			LockoutData.completedMiscGoal(player, 1);
		// Goals 1, 2 and 3 need experience levels of 15, 30 and 45, checked against the current
		// level every tick.
		if (LockoutData.miscGoals.containsKey(2) && player.experienceLevel >= 30)
			LockoutData.completedMiscGoal(player, 2);
		if (LockoutData.miscGoals.containsKey(3) && player.experienceLevel >= 45)
			LockoutData.completedMiscGoal(player, 3);

		// ****** Specific Goals handling ***************************************************************************
		if (LockoutData.miscGoals.containsKey(43))
		{
			// Compares total experience points, not levels, against the recorded leader, and uses
			// the same rules as the item leaders above: strictly more, and the leader must be on
			// the other team.
			boolean hasLeader = LockoutData.moreXPLeader != null;
			int compare = 0;
			if (hasLeader) compare = LockoutData.moreXPLeader.totalExperience;
			if (player.totalExperience > compare)
			{
				boolean leaderInOpposingTeam = false;
				if (hasLeader && !LockoutData.moreXPLeader.is(player))
				{
					// Xor - Want to see if the leader is a player from the opposing team
					boolean leaderInTeam1 = LockoutData.team1.contains(LockoutData.moreXPLeader);
					boolean playerInTeam1 = LockoutData.team1.contains(player);
					if ((leaderInTeam1 && !playerInTeam1) || (!leaderInTeam1 && playerInTeam1))
						leaderInOpposingTeam = true;
				}

				if (!hasLeader || leaderInOpposingTeam)
				{
					LockoutData.completedOngoingGoal(player, LockoutData.miscGoals.get(43));
				}
			}
		}
		if (LockoutData.miscGoals.containsKey(48)) // Most biomes visited
		{
			// The biome under the player is added to that player's set every tick, so the set
			// holds each biome key visited since the set was created.
			Holder<Biome> biome = player.level().getBiome(player.blockPosition());
			biome.unwrapKey().ifPresent(biomeKey -> LockoutData.biomesVisited.get(playerUUID).add(biomeKey));

			boolean hasLeader = LockoutData.moreBiomesLeader != null;
			// With no leader, the player needs more than 5 biomes, which means 6. With a leader
			// who has visited 8, the player needs 9.
			int compare = 5;
			if (hasLeader) compare = LockoutData.biomesVisited.get(LockoutData.moreBiomesLeader.getUUID()).size();
			if (LockoutData.biomesVisited.get(playerUUID).size() > compare) // more than 5
			{
				boolean leaderInOpposingTeam = false;
				if (hasLeader && !LockoutData.moreBiomesLeader.is(player))
				{
					// Xor - Want to see if the leader is a player from the opposing team
					boolean leaderInTeam1 = LockoutData.team1.contains(LockoutData.moreBiomesLeader);
					boolean playerInTeam1 = LockoutData.team1.contains(player);
					if ((leaderInTeam1 && !playerInTeam1) || (!leaderInTeam1 && playerInTeam1))
						leaderInOpposingTeam = true;
				}

				if (!hasLeader || leaderInOpposingTeam)
				{
					LockoutData.completedOngoingGoal(player, LockoutData.miscGoals.get(48));
				}
			}
		}

		// ****** Wear Goal Handling ********************************************************************************
		if (!LockoutData.wearGoals.isEmpty())
		{
			// Wear goals are checked against the four armor slots only, so items held in the hands
			// never count.
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.wearGoals);
			for (Goal goal : goals)
			{
				// Unspecified goals only count the non-empty armor slots. For example, a wearCount
				// of 3 completes with any three pieces worn.
				if (goal.properties().unspecified &&
					goal.properties().wearCount <= armor.stream().filter(stack -> !stack.isEmpty()).count()) // Wear any armor
				{
					LockoutData.completedGoal(player, LockoutData.wearGoals, goal);
					continue;
				}

				// Each worn piece removes at most one matching entry from this copy, so the number
				// of entries removed is the number of listed pieces being worn.
				ArrayList<Item> wearList = new ArrayList<>(goal.properties().wearList);
				for (ItemStack stack : armor)
				{
					if (wearList.isEmpty()) break;
					for (int j = 0; j < wearList.size(); j++)
					{
						if (stack.is(wearList.get(j)))
						{
							wearList.remove(j);
							break;
						}
					}
				}

				// Completion means at least wearCount entries of wearList were matched by worn
				// pieces. For example, a list of 4 with a wearCount of 2 needs 2 or fewer left unmatched.
				if (wearList.size() <= goal.properties().wearList.size() - goal.properties().wearCount)
					LockoutData.completedGoal(player, LockoutData.wearGoals, goal);
			}
		}

		// ****** Stand On Goal Handling ****************************************************************************
		if (!LockoutData.standOnGoals.isEmpty())
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.standOnGoals);
			for (Goal goal : goals)
			{
				// Checks the block directly below the player's block position, which is the block
				// being stood on.
				if (player.level().getBlockState(player.blockPosition().below()).is(goal.properties().standOnBlock))
				{
					LockoutData.completedGoal(player, LockoutData.standOnGoals, goal);
				}
			}
		}

		// ****** Have Effect Goal Handling *************************************************************************
		if (!LockoutData.effectGoals.isEmpty())
		{
			// One effects collection is read for the player and shared by all effect goals.
			Collection<MobEffectInstance> effects = player.getActiveEffects();
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.effectGoals);

			for (Goal goal : goals)
			{
				// An unspecified goal completes with any active effect. A goal whose effectCount
				// is not 1 completes when the player has at least that many effects at once, and
				// continue skips the specific-effect test.
				if ((goal.properties().unspecified && !effects.isEmpty()) ||	// Any effect
					(goal.properties().effectCount != 1 && goal.properties().effectCount <= effects.size()))	// X effects
				{
					LockoutData.completedGoal(player, LockoutData.effectGoals, goal);
					continue;
				}

				effects.forEach(effect -> {
					// When effectCount is 1, the goal's effect must match one active effect. The
					// comparison is by identity against the registered effect value.
					if (goal.properties().effectCount == 1 && goal.properties().haveEffect == effect.getEffect().value()) // Specific effect
						LockoutData.completedGoal(player, LockoutData.effectGoals, goal);
				});
			}
		}

		// ****** Locate Goal Handling ******************************************************************************
		if (!LockoutData.structureGoals.isEmpty())
		{
			StructureManager structureManager = player.level().structureManager();
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.structureGoals);

			for (Goal goal : goals)
			{
				// getStructureWithPieceAt gives a StructureStart that is valid only when the
				// player's position lies inside one of the pieces of a structure matching the
				// goal. Being near the structure but outside every piece does not count.
				StructureStart structure = structureManager.getStructureWithPieceAt(player.blockPosition(), (holder) -> holder.is(goal.properties().locateStructure));
				if (structure.isValid())
					LockoutData.completedGoal(player, LockoutData.structureGoals, goal);
			}
		}
		if (!LockoutData.biomeGoals.isEmpty())
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.biomeGoals);

			for (Goal goal : goals)
			{
				Holder<Biome> biome = player.level().getBiome(player.blockPosition());

				// A goal with a specific biome key checks only that key; otherwise it falls back
				// to the biome tag.
				if (goal.properties().locateBiome != null ?
						(biome.is(goal.properties().locateBiome)) : // Locate specific biome
						(biome.is(goal.properties().locateBiomeTag))) // Locate tag biomes
					LockoutData.completedGoal(player, LockoutData.biomeGoals, goal);
			}
		}

		// ****** Statistic Goal Handling ***************************************************************************
		if (!LockoutData.statisticGoals.isEmpty())
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.statisticGoals);
			for (Goal goal : goals)
			{
				// Values for all of the goal's custom statistic ids are added together. For
				// example, ids holding 3 and 4 give 7, which is then compared with statisticValue.
				ServerStatsCounter stats = player.getStats();
				int num = 0;
				for (Identifier id : goal.properties().statisticIds)
				{
					num += stats.getValue(Stats.CUSTOM.get(id));

					// The id is compared by reference against Stats.MOB_KILLS, and the kill
					// tooltip is only sent after at least one kill.
					if (id == Stats.MOB_KILLS && num > 0)
					{
						// Update statistic display info on the goal for the player(s)
						ClientGoalTooltipPacket.translatable(player, goal, "kill_count", num + "");
					}
				}
				if (num >= goal.properties().statisticValue)
					LockoutData.completedGoal(player, LockoutData.statisticGoals, goal);
			}
		}

		// ****** On Fire Misc Goal *********************************************************************************
		if (LockoutData.miscGoals.containsKey(5) && player.isOnFire()) LockoutData.completedMiscGoal(player, 5);

		// ****** Be Submerged Misc Goal *****************************************************************************
		if (LockoutData.miscGoals.containsKey(6) &&
				(player.level().getBlockState(player.blockPosition()).is(Blocks.WATER) ||
				player.level().getBlockState(player.blockPosition().above()).is(Blocks.WATER)))
			LockoutData.completedMiscGoal(player, 6);

		// ****** Hold Map Misc Goal *********************************************************************************
		if (LockoutData.miscGoals.containsKey(25) && player.getMainHandItem().is(Items.FILLED_MAP))
			LockoutData.completedMiscGoal(player, 25);

		// ****** Starved Misc Goal **********************************************************************************
		if (LockoutData.miscGoals.containsKey(26) && player.getFoodData().getFoodLevel() == 0)
			LockoutData.completedMiscGoal(player, 26);

		// ****** Sky Misc Goal *************************************************************************************
		if (LockoutData.miscGoals.containsKey(29) && player.level().dimension() == Level.OVERWORLD &&
				player.blockPosition().getY() >= player.level().getMaxY())
			LockoutData.completedMiscGoal(player, 29);

		// ****** Leather Armor Goals ******************************************************************************
		if (LockoutData.miscGoals.containsKey(60))
		{
			// Any dye colour counts for the chestplate; the only requirement is that a dyed colour
			// component is present.
			ItemStack chestplate = armor.get(2);
			if (chestplate.is(Items.LEATHER_CHESTPLATE) && chestplate.has(DataComponents.DYED_COLOR))
				LockoutData.completedMiscGoal(player, 60);
		}
		if (LockoutData.miscGoals.containsKey(61))
		{
			// The boots must carry a dyed colour equal to exactly this RGB value; any other dye
			// fails.
			ItemStack boots = armor.getFirst();
			if (boots.is(Items.LEATHER_BOOTS) && boots.has(DataComponents.DYED_COLOR))
			{
				DyedItemColor dyedColor = boots.get(DataComponents.DYED_COLOR);
				if (dyedColor != null && dyedColor.rgb() == 0xF38BAA) LockoutData.completedMiscGoal(player, 61);
			}
		}

		// ****** Sulfur Caves Misc Goal *************************************************************************************
		if (LockoutData.miscGoals.containsKey(39) && player.level().getBiome(player.blockPosition()).is(Biomes.SULFUR_CAVES) && player.isInWater())
			LockoutData.completedMiscGoal(player, 39);
	}

	/**
	 * Maps each of eight deepslate ore items to its plain ore entry. The mapping only works in
	 * that direction, so a list naming a deepslate ore gets no help from this method.
	 */
	private static boolean isDeepslateVariant(ItemStack stack, Item obtainItem)
	{
		// This is just necessary since the obtain list has regular ores, but deep variants are different item ids
		boolean isVariant = (stack.is(Items.DEEPSLATE_COAL_ORE) && obtainItem == Items.COAL_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_IRON_ORE) && obtainItem == Items.IRON_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_COPPER_ORE) && obtainItem == Items.COPPER_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_GOLD_ORE) && obtainItem == Items.GOLD_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_REDSTONE_ORE) && obtainItem == Items.REDSTONE_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_EMERALD_ORE) && obtainItem == Items.EMERALD_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_LAPIS_ORE) && obtainItem == Items.LAPIS_ORE);
		if (!isVariant) isVariant = (stack.is(Items.DEEPSLATE_DIAMOND_ORE) && obtainItem == Items.DIAMOND_ORE);
		return isVariant;
	}

	/**
	 * Runs after a block is broken, and tests the broken block's state against each mine goal's
	 * block.
	 */
	private static void blockBreakEvent(Level level, Player player, BlockPos blockPos, BlockState blockState, BlockEntity blockEntity)
	{
		if (!LockoutData.gameStarted || LockoutData.mineGoals.isEmpty() || level.isClientSide()) return;

		ArrayList<Goal> goals = new ArrayList<>(LockoutData.mineGoals);
		for (Goal goal : goals)
		{
			if (blockState.is(goal.properties().mineBlock))
			{
				LockoutData.completedGoal(player, LockoutData.mineGoals, goal);
			}
		}
	}

	/**
	 * Records every non-player kill that is credited to a player, then checks kill goals. The
	 * tracking also runs in Goal Rush when there are no kill goals, because the guard below only
	 * exits early outside Goal Rush.
	 */
	private static void playerKillEvent(LivingEntity entity, DamageSource damageSource)
	{
		if (!LockoutData.gameStarted || (LockoutData.gameState != GameState.GOAL_RUSH && LockoutData.killGoals.isEmpty()) ||
				entity.level().isClientSide() || entity instanceof Player) return;

		// getEntity gives the entity the damage is credited to, so a kill counts for the player
		// whatever the direct cause.
		if (damageSource.getEntity() instanceof Player player)
		{
			UUID playerUUID = player.getUUID();
			EntityType<?> entityType = entity.getType();

			// killedMobs and killedHostiles are sets of entity types, so they count distinct
			// types, while the undead and arthropod totals count every kill. All four maps are
			// expected to have an entry for the killer's UUID.
			LockoutData.killedMobs.get(playerUUID).add(entityType);
			// Hostile here means any entity type whose spawn category is not friendly.
			if (!entity.getType().getCategory().isFriendly())
				LockoutData.killedHostiles.get(playerUUID).add(entityType);
			if (entity.is(EntityTypeTags.UNDEAD))
				LockoutData.killedUndead.put(playerUUID, LockoutData.killedUndead.get(playerUUID) + 1);
			if (entity.is(EntityTypeTags.ARTHROPOD))
				LockoutData.killedArthropods.put(playerUUID, LockoutData.killedArthropods.get(playerUUID) + 1);

			// Update goals if there are kill type goals
			if (LockoutData.killGoals.isEmpty()) return;
			// Per-player totals are already updated at this point, so the goal checks below
			// include the current kill.
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.killGoals);
			for (Goal goal : goals)
			{
				boolean complete = false;
				String tag = goal.properties().killTag;
				int killedMobs = LockoutData.killedMobs.get(playerUUID).size();
				int killedHostiles = LockoutData.killedHostiles.get(playerUUID).size();
				// For unique-kill goals, the tooltip key includes the count, so each new distinct
				// type sends a new line. For example, the third new type shows "(3/10) Zombie" for
				// a goal of 10.
				if (goal.tagOp().limit.contains(GoalTag.UNIQUE)) // Tell the player the progress on their kills
				{
					// Tags other than any and hostile give -1, so no tooltip is sent for them.
					int count = tag.equals("any") ? killedMobs : tag.equals("hostile") ? killedHostiles : -1;
					if (count > 0) ClientGoalTooltipPacket.literal(player, goal, "killed_" + count,
							String.format("(%d/%d) %s", count, goal.properties().killCount, entityType.getDescription().getString()));
				}
				else
				{
					if (goal.properties().killCount > 1)
					{
						// Only undead and arthropod goals get a running kill-count tooltip; other
						// tags give -1 and send nothing.
						int count = tag.equals("undead") ? LockoutData.killedUndead.get(playerUUID) : tag.equals("arthropod") ?
								LockoutData.killedArthropods.get(playerUUID) : -1;
						if (count > 0) ClientGoalTooltipPacket.translatable(player, goal, "kill_count", count + ""); // Display kill count info for the player
					}
				}

				// A single-kill goal completes when the killed entity matches the goal's entity.
				if (goal.properties().killCount == 1 && entity.is(goal.properties().killEntity)) complete = true;
				else if (goal.properties().killCount > 1)
				{
					// Multi-kill goals read the tracked totals. The undead and arthropod cases
					// also need the current victim to be in that tag, so completion happens on the
					// kill that reaches the count; for example, the 10th undead kill completes a
					// goal of 10.
					if (tag.equals("any") && killedMobs >= goal.properties().killCount) complete = true;
					else if (tag.equals("hostile") && LockoutData.killedHostiles.get(playerUUID).size() >= goal.properties().killCount) complete = true;
					else if (tag.equals("undead") && entity.is(EntityTypeTags.UNDEAD) && LockoutData.killedUndead.get(playerUUID) >= goal.properties().killCount) complete = true;
					else if (tag.equals("arthropod") && entity.is(EntityTypeTags.ARTHROPOD) && LockoutData.killedArthropods.get(playerUUID) >= goal.properties().killCount) complete = true;
				}
				if (complete) LockoutData.completedGoal(player, LockoutData.killGoals, goal);
			}
		}
	}

	/**
	 * Handles player deaths only. Death goals are matched against the damage source, and "killed
	 * by" goals against the entity the damage is credited to.
	 */
	private static void playerDeathEvent(LivingEntity livingEntity, DamageSource damageSource)
	{
		if (!LockoutData.gameStarted || !(livingEntity instanceof Player player)) return;
		if (player.level().isClientSide()) return;

		if (!LockoutData.deathGoals.isEmpty()) // Death goals
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.deathGoals);
			for (Goal goal : goals)
			{
				if (damageSource.is(goal.properties().damage))
				{
					LockoutData.completedGoal(player, LockoutData.deathGoals, goal);
				}
			}
		}

		// The killer of the player
		Entity entity = damageSource.getEntity();
		// Deaths without a credited entity, such as falling or drowning, can still complete death
		// goals above but are skipped for killed-by goals.
		if (entity == null) return;

		if (!LockoutData.killedByGoals.isEmpty()) // Being killed by entity goals
		{
			ArrayList<Goal> goals = new ArrayList<>(LockoutData.killedByGoals);
			for (Goal goal : goals)
			{
				if (entity.is(goal.properties().killedByEntity))
				{
					LockoutData.completedGoal(player, LockoutData.killedByGoals, goal);
				}
			}
		}
	}

	/**
	 * Only fall damage to a player is checked, and only when misc goal 4 is active.
	 */
	private static void entityDamageEvent(LivingEntity livingEntity, DamageSource damageSource, float baseDamage, float damageTaken, boolean blocked)
	{
		if (!LockoutData.gameStarted || !LockoutData.miscGoals.containsKey(4)) return; // Only listen if have goal
		if (livingEntity.level().isClientSide()) return;
		if (livingEntity instanceof Player player)
		{
			// Fall damage Misc Goal
			if (damageSource.is(DamageTypes.FALL)) LockoutData.completedMiscGoal(player, 4);
		}
	}

	/**
	 * Checks the held stack against the targeted block for seven misc goals. Campfire food is
	 * recognised through the campfire recipe input set, candles through the candle item tag, and
	 * sign glowing only on bamboo or warped signs with a glow ink sac. A vault unlock needs a
	 * vault that is not inactive, and its ominous flag must match the key type used. Leaves count
	 * as ignited when flint and steel or a fire charge is used on them.
	 */
	private static InteractionResult useItemOnBlockEvent(ItemStack useStack, BlockState state, Level level, BlockPos blockPos, Player player, InteractionHand interactionHand, BlockHitResult blockHitResult)
	{
		// The goals below are tested independently, so one use can complete more than one of them.
		if (!LockoutData.gameStarted || level.isClientSide()) return null;

		// Use a campfire cooking input on a campfire
		if (LockoutData.miscGoals.containsKey(12) && state.is(BlockTags.CAMPFIRES) &&
			level.recipeAccess().propertySet(RecipePropertySet.CAMPFIRE_INPUT).test(useStack))
			LockoutData.completedMiscGoal(player, 12);

		// Place a candle on a cake
		if (LockoutData.miscGoals.containsKey(13) && state.is(Blocks.CAKE) && useStack.is(ItemTags.CANDLES))
			LockoutData.completedMiscGoal(player, 13);

		// Make bamboo signs glow with glow ink sac
		if (LockoutData.miscGoals.containsKey(18) && (state.is(Blocks.BAMBOO_SIGN) || state.is(Blocks.BAMBOO_WALL_SIGN)) &&
				useStack.is(Items.GLOW_INK_SAC))
			LockoutData.completedMiscGoal(player, 18);

		// Make warped signs glow with glow ink sac
		if (LockoutData.miscGoals.containsKey(19) && (state.is(Blocks.WARPED_SIGN) || state.is(Blocks.WARPED_WALL_SIGN)) &&
				useStack.is(Items.GLOW_INK_SAC))
			LockoutData.completedMiscGoal(player, 19);

		// Unlock a trial vault
		if (LockoutData.miscGoals.containsKey(20) && state.is(Blocks.VAULT) && state.getValue(VaultBlock.STATE) != VaultState.INACTIVE &&
				!state.getValue(VaultBlock.OMINOUS) && useStack.is(Items.TRIAL_KEY))
			LockoutData.completedMiscGoal(player, 20);

		// Unlock an ominous trial vault
		if (LockoutData.miscGoals.containsKey(21) && state.is(Blocks.VAULT) && state.getValue(VaultBlock.STATE) != VaultState.INACTIVE &&
				state.getValue(VaultBlock.OMINOUS) && useStack.is(Items.OMINOUS_TRIAL_KEY))
			LockoutData.completedMiscGoal(player, 21);

		// Ignite leaves
		if (LockoutData.miscGoals.containsKey(47) && state.is(BlockTags.LEAVES) &&
				(useStack.is(Items.FLINT_AND_STEEL) || useStack.is(Items.FIRE_CHARGE)))
			LockoutData.completedMiscGoal(player, 47);

		return null;
	}

	/**
	 * Misc goal 7 completes on any attack on any entity; goals 23 and 34 need a zombified piglin
	 * or a creaking as the target.
	 */
	private static InteractionResult attackEvent(Player player, Level level, InteractionHand hand, Entity target, EntityHitResult hitResult)
	{
		// PASS on every path: the attack is only observed.
		if (!LockoutData.gameStarted || level.isClientSide()) return InteractionResult.PASS;

		if (LockoutData.miscGoals.containsKey(7))
			LockoutData.completedMiscGoal(player, 7);
		if (LockoutData.miscGoals.containsKey(23) && target instanceof ZombifiedPiglin)
			LockoutData.completedMiscGoal(player, 23);
		if (LockoutData.miscGoals.containsKey(34) && target instanceof Creaking)
			LockoutData.completedMiscGoal(player, 34);
		// Goal 40 only counts a sulfur cube that currently has a body item.
		if (LockoutData.miscGoals.containsKey(40) && target instanceof SulfurCube sulfurCube && sulfurCube.hasBodyItem())
			LockoutData.completedMiscGoal(player, 40);

		return InteractionResult.PASS;
	}

	/**
	 * Checks the item in the hand used for the right-click.
	 */
	private static InteractionResult rightClickEntityEvent(Player player, Level level, InteractionHand hand, Entity target, EntityHitResult hitResult)
	{
		if (!LockoutData.gameStarted || level.isClientSide()) return InteractionResult.PASS;
		ItemStack itemStack = player.getItemInHand(hand);

		if (LockoutData.miscGoals.containsKey(8) && target instanceof Wolf && itemStack.is(Items.WOLF_ARMOR))
			LockoutData.completedMiscGoal(player, 8);

		// Soul soil or TNT only counts when the sulfur cube has no body item or holds a different
		// one, so clicking a cube that already carries the same block does nothing.
		if (LockoutData.miscGoals.containsKey(41) && target instanceof SulfurCube sulfurCube && itemStack.is(Items.SOUL_SOIL)
				&& (!sulfurCube.hasBodyItem() || !sulfurCube.getItemBySlot(EquipmentSlot.BODY).is(Items.SOUL_SOIL)))
			LockoutData.completedMiscGoal(player, 41);

		if (LockoutData.miscGoals.containsKey(42) && target instanceof SulfurCube sulfurCube && itemStack.is(Items.TNT)
				&& (!sulfurCube.hasBodyItem() || !sulfurCube.getItemBySlot(EquipmentSlot.BODY).is(Items.TNT)))
			LockoutData.completedMiscGoal(player, 42);

		return InteractionResult.PASS;
	}

	/**
	 * Public hook that reports a shot with its weapon and charge time. A bow shot counts only
	 * above a minimum draw, while any crossbow shot counts.
	 */
	public static void shootArrowEvent(LivingEntity shooter, ItemStack weapon, int charge)
	{
		if (!LockoutData.gameStarted) return;
		if (!LockoutData.miscGoals.containsKey(24)) return;
		if (shooter.level().isClientSide()) return;

		if (shooter instanceof Player player)
		{
			// getPowerForTime turns ticks of draw into a power from 0 to 1. In vanilla, a 2-tick
			// draw gives 0.07 and a 3-tick draw gives 0.1075, so at least 3 ticks are needed.
			if (BowItem.getPowerForTime(charge) >= 0.1f || weapon.is(Items.CROSSBOW))
				LockoutData.completedMiscGoal(player, 24);
		}
	}

	/**
	 * Public hook that receives the block state before and after a tool is used on a block.
	 */
	public static void toolInteractEvent(Player player, ItemStack itemUsed, BlockState oldState, BlockState newState)
	{
		if (LockoutData.interactGoals.isEmpty()) return;
		ArrayList<Goal> goals = new ArrayList<>(LockoutData.interactGoals);
		// Block states are shared instances in Minecraft, so the reference test means the block
		// actually changed. The goal's interactAction then decides whether that change matches.
		for (Goal goal : goals)
			if (itemUsed.is(goal.properties().interactAction.item) && oldState != newState &&
					goal.properties().interactAction.test(oldState, newState))
			{
				LockoutData.completedGoal(player, LockoutData.interactGoals, goal);
			}
	}
}
