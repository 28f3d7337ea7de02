/*
 * Tracks bingo goal progress on the server. It listens to game events (ticks, logins, kills,
 * eating, breeding, advancements, block and item interactions) and checks each one against the
 * goal lists and numbered misc goals held as static state in LockoutData. When a condition is met,
 * it calls LockoutData.completedGoal, completedMiscGoal or completedOngoingGoal, and sends packets
 * to keep clients' timers, tooltips and goal states in step. Most handlers first return unless a
 * game has started, then skip the client side. Those that change progress also skip goal lists
 * that are empty.
 */
package com.bravonix.lockout.core;

import com.bravonix.lockout.LockoutBingo;
import com.bravonix.lockout.LockoutWorldData;
import com.bravonix.lockout.commands.ModCommands;
import com.bravonix.lockout.network.client.ClientGoalTooltipMapPacket;
import com.bravonix.lockout.network.client.ClientGoalTooltipPacket;
import com.bravonix.lockout.network.client.ClientGoalUpdatePacket;
import com.bravonix.lockout.network.client.ClientLockoutUpdatePacket;
import com.bravonix.lockout.network.client.ClientTimerUpdatePacket;
import com.bravonix.lockout.util.GameState;
import com.bravonix.lockout.util.GoalTag;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.happyghast.HappyGhast;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.creaking.Creaking;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipePropertySet;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CampfireBlock;
import net.minecraft.world.level.block.CandleBlock;
import net.minecraft.world.level.block.VaultBlock;
import net.minecraft.world.level.block.entity.vault.VaultState;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.event.ItemStackedOnOtherEvent;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.brewing.PlayerBrewedPotionEvent;
import net.neoforged.neoforge.event.entity.EntityMountEvent;
import net.neoforged.neoforge.event.entity.living.AnimalTameEvent;
import net.neoforged.neoforge.event.entity.living.BabyEntitySpawnEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.LivingEntityUseItemEvent;
import net.neoforged.neoforge.event.entity.player.AdvancementEvent;
import net.neoforged.neoforge.event.entity.player.AnvilCraftEvent;
import net.neoforged.neoforge.event.entity.player.ArrowLooseEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Every handler is a static method found by the event bus through SubscribeEvent, so all state
 * lives in LockoutData or in the one static tick counter below, and is shared by all players on
 * the server.
 */
@EventBusSubscriber(modid = "lockoutbingo")
public class LockoutEvents {

    /**
     * Counts server ticks from 0 to 19 between one-second timer steps. It only advances while a
     * game has started, and nothing here resets it when a game ends, so a new game may start
     * partway through a count.
     */
    private static int serverTick = 0;

    /**
     * Registers the mod's commands on the dispatcher supplied with the event.
     */
    @SubscribeEvent
    public static void registerCommands(RegisterCommandsEvent event) {
        ModCommands.register(event.getDispatcher());
    }

    /**
     * Runs once after the server starts. The goals must be loaded before any board is built from
     * LockoutData.goals.
     */
    @SubscribeEvent
    public static void serverStartedEvent(ServerStartedEvent event) {
        // Load all goals into memory
        LockoutData.goals = LockoutGoals.loadGoals();
        LockoutBingo.LOGGER.info("{} goals loaded", LockoutData.goals.size());
        // Seeding from the overworld seed makes the bonus-goal sequence repeatable: the same seed
        // and the same series of nextInt calls give the same bonus picks.
        LockoutData.random = new Random(event.getServer().overworld().getSeed());
    }

    /**
     * Drives the game clock. Every 20 ticks it adds one second to LockoutData.timer, sends the new
     * value to every player, and in Goal Rush (unless sudden death is on) handles the timed
     * ending, the next-goal notice and the bonus-goal schedule.
     */
    @SubscribeEvent
    public static void serverTickEvent(ServerTickEvent.Pre event) {
        if (!LockoutData.gameStarted) return;

        serverTick++;
        // Using >= rather than == means that if serverTick ever starts above 20, it still resets
        // on the next tick instead of counting on forever.
        if (serverTick >= 20) {
            // Increment server timer every 20 ticks (approx. 1 second)
            serverTick = 0;
            LockoutData.timer++;
            // One packet is built and reused for every recipient, since each receives the same
            // timer value.
            var clientPacket = new ClientTimerUpdatePacket(LockoutData.timer);
            LockoutData.forEachPlayer(player -> {
                if (player instanceof ServerPlayer serverPlayer) {
                    PacketDistributor.sendToPlayer(serverPlayer, clientPacket);
                    // The timer is increased just above, so this only fires when it held -1 before
                    // this step, meaning the clock had been running below zero.
                    if (LockoutData.timer == 0)
                        serverPlayer.sendSystemMessage(Component.literal("Game started"));
                }
            });

            if (LockoutData.gameState == GameState.GOAL_RUSH && !LockoutData.suddenDeath) {
                // World data is reloaded each second so that changes to the Goal Rush settings
                // take effect during a running game.
                var data = LockoutWorldData.load(event.getServer());
                var isGRTimer = data.getGoalRushWinCondition().equals("timer");

                // Goal Rush end
                if (isGRTimer && LockoutData.timer >= data.getGoalRushTimer()) {
                    // The game ends before the final packet is built, so the packet reads scores
                    // and completions as they stand after endGame. Its sixth argument is true
                    // here, while the login packet passes false.
                    LockoutData.endGame();
                    var packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score, LockoutData.soundGoals, LockoutData.completions, false, true, LockoutData.suddenDeath);
                    LockoutData.forEachPlayer(player -> {
                        if (player instanceof ServerPlayer serverPlayer)
                            PacketDistributor.sendToPlayer(serverPlayer, packet);
                    });
                    // Returning here skips the next-goal and bonus steps for the second in which
                    // the game ended.
                    return;
                }

                // Counts down once per second. The notice goes out at the step that brings the
                // value to 1, not at 0; whatever happens when it reaches 0 is handled outside this
                // class.
                if (LockoutData.nextGoalTimer > 0) {
                    LockoutData.nextGoalTimer--;
                    if (LockoutData.nextGoalTimer == 1) {
                        var text = Component.translatable("chat.lockoutbingo.next_goal",
                                LockoutData.nextGoalName).withColor(TextColor.GRAY);
                        LockoutData.forEachPlayer((teamPlayer) -> teamPlayer.sendSystemMessage(text));
                    }
                }

                // A bonus can only be scheduled when no countdown is running (bonusTimer is 0).
                // The game must also be a timer game lasting at least 600 seconds, or a score
                // game. The other limits are checked on the next line.
                var bonusAvailable = (LockoutData.bonusTimer == 0
                        && ((isGRTimer && data.getGoalRushTimer() >= 10 * 60) || data.getGoalRushWinCondition().equals("score")));
                // Starting a countdown picks a delay of 240 to 539 seconds, since nextInt(300)
                // gives 0 to 299. No bonus is scheduled before 300 seconds of play, and at most
                // five are ever granted.
                if (bonusAvailable && LockoutData.bonuses < 5 && LockoutData.timer >= (5 * 60)) {
                    LockoutData.bonusTimer = LockoutData.random.nextInt(5 * 60) + (4 * 60);
                } else if (LockoutData.bonusTimer > 0) {
                    // While counting down, this branch runs instead of scheduling. After the bonus
                    // is placed at 0, the next second finds bonusTimer at 0 again and may schedule
                    // another countdown.
                    LockoutData.bonusTimer--;
                    if (LockoutData.bonusTimer == 0) {
                        // Find a random neglected difficulty 6+ goal, weighted by difficulty squared
                        Goal bonusGoal = null;
                        // Sum of all eligible difficulty squared
                        var weight = 0;
                        // The first pass adds up the weights of all eligible goals. Eligible means
                        // difficulty 6 or more and not already a bonus. Each goal weighs
                        // difficulty squared, so harder goals are picked more often.
                        for (var goal : LockoutData.boardGoals) {
                            if (goal.difficulty() >= 6 && !goal.bonus) {
                                weight += goal.difficulty() * goal.difficulty();
                            }
                        }
                        // When every difficulty-6+ goal is already a bonus, the weight stays 0,
                        // and this guard stops nextInt(0) from throwing. That bonus slot is then
                        // skipped.
                        if (weight > 0) {
                            // A walk through the same goals in the same order chooses one. For
                            // example, eligible difficulties 6, 7 and 8 give weight 36 + 49 + 64 =
                            // 149. If nextInt returns 50, then 50 − 36 = 14 is still not negative,
                            // but 14 − 49 = −35 is, so the difficulty-7 goal is chosen.
                            var random = LockoutData.random.nextInt(weight);
                            for (var goal : LockoutData.boardGoals) {
                                if (goal.difficulty() >= 6 && !goal.bonus) {
                                    random -= goal.difficulty() * goal.difficulty();
                                    if (random < 0) {
                                        bonusGoal = goal;
                                        break;
                                    }
                                }
                            }
                            if (bonusGoal != null) {
                                bonusGoal.setBonus(true);
                                LockoutData.bonuses++;

                                // Update goal for all players
                                var packet = new ClientGoalUpdatePacket(bonusGoal, false);
                                // The chat name is a gold copy of the goal's text. Hovering over
                                // it shows the bonus description.
                                var msg = bonusGoal.mutable().copy().withColor(TextColor.GOLD).withStyle(Style.EMPTY.withHoverEvent(new HoverEvent.ShowText(bonusGoal.bonusComponent())));
                                var text = Component.translatable("chat.lockoutbingo.bonus_goal", msg)
                                        .withColor(TextColor.GRAY);
                                LockoutData.forEachPlayer(player -> {
                                    if (player instanceof ServerPlayer serverPlayer)
                                        PacketDistributor.sendToPlayer(serverPlayer, packet);
                                    // The chat line goes to every player the loop reaches, but
                                    // only ServerPlayer instances get the goal-update packet.
                                    player.sendSystemMessage(text);
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void playerJoinEvent(PlayerEvent.PlayerLoggedInEvent event) {
        if (!LockoutData.gameStarted) return;

        var player = event.getEntity();

        // First check if the player was in a team
        var packet = new ClientLockoutUpdatePacket(LockoutData.team1Score, LockoutData.team2Score,
                LockoutData.soundGoals, LockoutData.completions, false, false, LockoutData.suddenDeath);
        // Leaders and team lists hold player objects, which are replaced on reconnect so later
        // checks such as team1.contains compare against the live player instead of a stale one.
        LockoutData.obtainMoreGoals.replaceAll((goal, leader) -> leader != null && leader.getUUID().equals(player.getUUID()) ? player : leader);
        // The XP and biome leaders are also matched by UUID, for the same reason as the leaders
        // map above.
        if (LockoutData.moreXPLeader != null && LockoutData.moreXPLeader.getUUID().equals(player.getUUID()))
            LockoutData.moreXPLeader = player;
        if (LockoutData.moreBiomesLeader != null && LockoutData.moreBiomesLeader.getUUID().equals(player.getUUID()))
            LockoutData.moreBiomesLeader = player;
        // Only a player found in one of the team lists is set up again and sent the packet. A
        // player on neither team gets nothing from this handler.
        for (int i = 0; i < LockoutData.team1.size(); i++) {
            if (LockoutData.team1.get(i).getUUID().equals(player.getUUID())) {
                LockoutData.team1.set(i, player);
                LockoutData.setupPlayer(player, 1, true);
                if (player instanceof ServerPlayer serverPlayer)
                    PacketDistributor.sendToPlayer(serverPlayer, packet);
            }
        }
        for (int i = 0; i < LockoutData.team2.size(); i++) {
            if (LockoutData.team2.get(i).getUUID().equals(player.getUUID())) {
                LockoutData.team2.set(i, player);
                LockoutData.setupPlayer(player, 2, true);
                if (player instanceof ServerPlayer serverPlayer)
                    PacketDistributor.sendToPlayer(serverPlayer, packet);
            }
        }
    }

    @SubscribeEvent
    public static void respawnEvent(PlayerEvent.PlayerRespawnEvent event) {
        if (!LockoutData.gameStarted || !(event.getEntity() instanceof ServerPlayer player)) return;

        // Update leaders with new player on every respawn, after death or leaving the End
        for (var entry : LockoutData.obtainMoreGoals.entrySet()) {
            var leader = entry.getValue();
            if (leader != null && leader.getUUID().equals(player.getUUID())) {
                LockoutData.obtainMoreGoals.put(entry.getKey(), player);
            }
        }

        if (LockoutData.moreXPLeader != null && LockoutData.moreXPLeader.getUUID().equals(player.getUUID()))
            LockoutData.moreXPLeader = player;

        if (LockoutData.moreBiomesLeader != null && LockoutData.moreBiomesLeader.getUUID().equals(player.getUUID()))
            LockoutData.moreBiomesLeader = player;

        // Update team arrays
        for (int i = 0; i < LockoutData.team1.size(); i++) {
            if (LockoutData.team1.get(i).getUUID().equals(player.getUUID())) {
                LockoutData.team1.set(i, player);
                return;
            }
        }
        for (int i = 0; i < LockoutData.team2.size(); i++) {
            if (LockoutData.team2.get(i).getUUID().equals(player.getUUID())) {
                LockoutData.team2.set(i, player);
                return;
            }
        }
    }

    @SubscribeEvent
    public static void playerTickEvent(PlayerTickEvent.Pre event) {
        if (!LockoutData.gameStarted) return;
        if (event.getEntity().level().isClientSide()) return;

        var player = event.getEntity();
        var playerUUID = player.getUUID();
        var invItems = player.getInventory().getNonEquipmentItems();
        var inventory = player.getInventory();
        // Feet, legs, chest, head
        var armor = List.of(inventory.getItem(36), inventory.getItem(37), inventory.getItem(38), inventory.getItem(39));

        // Misc goal 10 needs every non-equipment slot filled with a different item type. Empty
        // slots count as air, which fails the check.
        if (LockoutData.miscGoals.containsKey(10)) {
            Set<Item> uniqueInventory = new HashSet<>();
            for (var item : invItems) {
                // Check for duplicates in inventory
                uniqueInventory.add(item.getItem());

                // The set can reach invItems.size() only after the last slot has been added, so
                // this test can pass only on the last pass of the loop, once every stack has been
                // seen.
                if (uniqueInventory.size() == invItems.size() && !uniqueInventory.contains(Items.AIR))
                    LockoutData.completedMiscGoal(player, 10);
            }
        }

        if (LockoutData.miscGoals.containsKey(11)) {
            // The stored tick count is unboxed, so pumpkinTime is expected to hold an entry for
            // every player's UUID while goal 11 is on the board.
            var ticks = LockoutData.pumpkinTime.get(playerUUID);
            if (armor.get(3).is(Items.CARVED_PUMPKIN)) {
                // Ticks only build up while a carved pumpkin sits in the head slot (armor index
                // 3). Taking it off pauses the count without resetting it.
                LockoutData.pumpkinTime.put(playerUUID, ++ticks);
                // The tooltip shows minutes and seconds. For example, 3725 ticks is 186 seconds,
                // which displays as 3:06.
                var seconds = ticks / 20;
                var minutes = seconds / 60;
                seconds = seconds % 60;
                ClientGoalTooltipPacket.translatable(player, LockoutData.miscGoals.get(11), "pumpkin_wear_time", String.format("%d:%02d", minutes, seconds));
            }
            // The completion check sits outside the wearing branch, so time saved earlier can
            // still complete the goal.
            if (ticks >= 5 * 60 * 20) { // Worn for 5 minutes on server
                LockoutData.completedMiscGoal(player, 11);
            }
        }

        // Each obtain goal is a list of wanted items plus obtainCount, the number of different
        // entries from that list that must be held at once.
        if (!LockoutData.obtainGoals.isEmpty()) {
            // A copy is iterated because completedGoal receives the live obtainGoals list.
            var copy = new ArrayList<>(LockoutData.obtainGoals);
            for (var goal : copy) {
                // Each inventory stack can remove at most one matching entry from this working
                // copy, so duplicate stacks of the same item count only once. For example, with
                // list [A, B, C], obtainCount 2 and stacks A, A, C: the first A counts, the second
                // finds no A left, and C brings the count to 2, which completes the goal.
                var unobtainedItems = new ArrayList<>(goal.properties().obtainList);
                LinkedHashMap<String, Component> tooltips = new LinkedHashMap<>();
                int obtainedCount = 0;
                for (var item : invItems) {
                    // The length is read before the inner loop. The loop breaks straight after a
                    // removal, so the shorter list is never indexed past its end.
                    int l = unobtainedItems.size();
                    if (l == 0) break;
                    for (int j = 0; j < l; j++) {
                        if (item.is(unobtainedItems.get(j)) || isDeepslateVariant(item, unobtainedItems.get(j))) {
                            unobtainedItems.remove(j);
                            obtainedCount++;
                            if (goal.properties().obtainCount > 1) {
                                // Tooltip keys item_1, item_2 and so on follow the order in which
                                // matches are found, and each line shows progress such as "(2/3)
                                // Name".
                                tooltips.put("item_" + obtainedCount,
                                        Component.literal(String.format("(%d/%d) %s", obtainedCount, goal.properties().obtainCount, item.getItemName().getString())).withColor(TextColor.GRAY));
                            }
                            break;
                        }
                    }
                    if (obtainedCount >= goal.properties().obtainCount) {
                        break;
                    }
                }

                // For multi-item goals the tooltip map is sent every tick, even when it is empty,
                // so the client always sees the current progress.
                if (goal.properties().obtainCount > 1 && player instanceof ServerPlayer serverPlayer) {
                    PacketDistributor.sendToPlayer(serverPlayer, new ClientGoalTooltipMapPacket(goal.index, tooltips));
                }

                if (obtainedCount >= goal.properties().obtainCount) {
                    LockoutData.completedGoal(player, LockoutData.obtainGoals, goal);
                }
            }
        }

        if (!LockoutData.obtain64Goals.isEmpty()) {
            var copy = new ArrayList<>(LockoutData.obtain64Goals);
            for (var goal : copy) {
                int count = 0;
                for (var item : invItems) {
                    // The OBTAIN_64 render item marks goals for any single stack of 64. Its count
                    // is overwritten for each stack rather than added up, so stacks of 40 and 30
                    // never pass. Other goals add up every stack of the shown item, so 40 + 30 =
                    // 70 completes.
                    if (goal.properties().renderList.getFirst() == GoalItems.OBTAIN_64.get()) {
                        count = item.getCount();
                    } else if (item.is(goal.properties().renderList.getFirst())) {
                        count += item.getCount();
                    }
                    if (count >= 64) {
                        break;
                    }
                }
                if (count >= 64) {
                    LockoutData.completedGoal(player, LockoutData.obtain64Goals, goal);
                }
            }
        }

        // Each obtain-more goal is a race: the value is the current leader (or null), and a point
        // is scored by holding more of the listed items than that leader holds right now.
        if (!LockoutData.obtainMoreGoals.isEmpty()) {
            for (var entry : LockoutData.obtainMoreGoals.entrySet()) {
                var goal = entry.getKey();
                var leader = entry.getValue();
                var hasLeader = leader != null;

                var items = goal.properties().obtainList;
                int count = 0;

                for (var item : invItems) {
                    if (items.contains(item.getItem())) {
                        count += item.getCount();
                    }
                }
                var checkCount = 0;

                if (hasLeader) {
                    // The leader never takes the point from themself. Their own count is still
                    // worked out above, but it is not used.
                    if (leader.is(player)) continue;
                    for (var item : leader.getInventory().getNonEquipmentItems()) {
                        if (items.contains(item.getItem())) {
                            checkCount += item.getCount();
                        }
                    }
                }

                // Only a strictly higher count counts, so a tie with the leader never scores.
                if (count > checkCount) {
                    var leaderInOpposingTeam = false;
                    if (hasLeader && !leader.is(player)) {
                        // Teams are told apart only by membership in team1. Someone on neither
                        // team and a team2 leader both test false, so they count as the same side.
                        var leaderInTeam1 = LockoutData.team1.contains(leader);
                        var playerInTeam1 = LockoutData.team1.contains(player);
                        if ((leaderInTeam1 && !playerInTeam1) || (!leaderInTeam1 && playerInTeam1)) {
                            leaderInOpposingTeam = true;
                        }
                    }

                    // Will never allow the same team to score this point again
                    if (!hasLeader || leaderInOpposingTeam) {
                        // A teammate passing their own team's leader changes nothing here. Only an
                        // opposing player, or the first holder when there is no leader, scores the
                        // point.
                        LockoutData.completedOngoingGoal(player, goal);
                    }
                }
            }
        }

        // Misc goals 1, 2 and 3 use level thresholds of 15, 30 and 45. Reaching a higher threshold
        // also meets the lower ones in the same tick.
        if (LockoutData.miscGoals.containsKey(1) && player.experienceLevel >= 15) {
            LockoutData.completedMiscGoal(player, 1);
        }
        if (LockoutData.miscGoals.containsKey(2) && player.experienceLevel >= 30) {
            LockoutData.completedMiscGoal(player, 2);
        }
        if (LockoutData.miscGoals.containsKey(3) && player.experienceLevel >= 45) {
            LockoutData.completedMiscGoal(player, 3);
        }

        // Misc goal 43 is a race on total experience. With no leader the bar is 0, so the first
        // player to gain any experience scores.
        if (LockoutData.miscGoals.containsKey(43)) {
            var hasLeader = LockoutData.moreXPLeader != null;
            var checkCount = 0;

            if (hasLeader) {
                // The leader's value is read live, so a leader who loses experience lowers the bar
                // for the other team.
                checkCount = LockoutData.moreXPLeader.totalExperience;
            }

            if (player.totalExperience > checkCount) {
                var leaderInOpposingTeam = false;

                if (hasLeader && !LockoutData.moreXPLeader.is(player)) {
                    var leaderInTeam1 = LockoutData.team1.contains(LockoutData.moreXPLeader);
                    var playerInTeam1 = LockoutData.team1.contains(player);
                    if ((leaderInTeam1 && !playerInTeam1) || (!leaderInTeam1 && playerInTeam1)) {
                        leaderInOpposingTeam = true;
                    }
                }

                // Will never allow the same team to score this point again
                if (!hasLeader || leaderInOpposingTeam) {
                    LockoutData.completedOngoingGoal(player, LockoutData.miscGoals.get(43));
                }
            }
        }

        // Misc goal 48 is a race on distinct biomes visited. Each tick adds the biome at the
        // player's block to their set, so standing still adds nothing new.
        if (LockoutData.miscGoals.containsKey(48)) {
            var biome = player.level().getBiome(player.blockPosition());
            biome.unwrapKey().ifPresent(biomeKey -> LockoutData.biomesVisited.get(playerUUID).add(biomeKey));

            var hasLeader = LockoutData.moreBiomesLeader != null;
            // With no leader the bar is 5, so the first player to reach 6 distinct biomes scores.
            // After that a rival must go above the leader's current set size.
            var checkCount = 5;

            if (hasLeader) {
                checkCount = LockoutData.biomesVisited.get(LockoutData.moreBiomesLeader.getUUID()).size();
            }

            if (LockoutData.biomesVisited.get(playerUUID).size() > checkCount) {
                var leaderInOpposingTeam = false;

                if (hasLeader && !LockoutData.moreBiomesLeader.is(player)) {
                    var leaderInTeam1 = LockoutData.team1.contains(LockoutData.moreBiomesLeader);
                    var playerInTeam1 = LockoutData.team1.contains(player);
                    if ((leaderInTeam1 && !playerInTeam1) || (!leaderInTeam1 && playerInTeam1)) {
                        leaderInOpposingTeam = true;
                    }
                }

                // Will never allow the same team to score this point again
                if (!hasLeader || leaderInOpposingTeam) {
                    LockoutData.completedOngoingGoal(player, LockoutData.miscGoals.get(48));
                }
            }
        }

        if (!LockoutData.wearGoals.isEmpty()) {
            var copy = new ArrayList<>(LockoutData.wearGoals);
            for (var goal : copy) {
                // Unspecified wear goals need at least wearCount non-empty armor slots.
                if (goal.properties().unspecified && goal.properties().wearCount <= armor.stream().filter(a -> !a.isEmpty()).count()) {
                    LockoutData.completedGoal(player, LockoutData.wearGoals, goal);
                } else {
                    // Each worn piece removes at most one matching entry from a working copy of
                    // wearList. The loop breaks after a removal, so the size read before the loop
                    // stays valid.
                    var remainingArmor = new ArrayList<>(goal.properties().wearList);

                    for (var item : armor) {
                        int l = remainingArmor.size();
                        if (l == 0) break;
                        for (int j = 0; j < l; j++) {
                            if (item.is(remainingArmor.get(j))) {
                                remainingArmor.remove(j);
                                break;
                            }
                        }
                    }

                    // Complete when at least wearCount entries of wearList were matched, i.e. the
                    // remaining count shrank by wearCount or more.
                    if (remainingArmor.size() <= goal.properties().wearList.size() - goal.properties().wearCount) {
                        LockoutData.completedGoal(player, LockoutData.wearGoals, goal);
                    }
                }
            }
        }

        if (!LockoutData.standOnGoals.isEmpty()) {
            var copy = new ArrayList<>(LockoutData.standOnGoals);
            for (var goal : copy) {
                // The block checked is the one under the player's block position, so the goal is
                // met by standing on top of the target block.
                var blockBelow = player.level().getBlockState(player.blockPosition().below());
                if (blockBelow.is(goal.properties().standOnBlock))
                    LockoutData.completedGoal(player, LockoutData.standOnGoals, goal);
            }
        }

        if (!LockoutData.effectGoals.isEmpty()) {
            var effects = player.getActiveEffects();
            var copy = new ArrayList<>(LockoutData.effectGoals);
            for (var goal : copy) {
                // Effect goals have three forms. Unspecified goals pass with any active effect.
                // Goals with effectCount other than 1 pass once the number of active effects
                // reaches that count. Goals with effectCount 1 need the one effect named by
                // haveEffect.
                if ((goal.properties().unspecified && !effects.isEmpty())
                        || (goal.properties().effectCount != 1 && goal.properties().effectCount <= effects.size())) {
                    LockoutData.completedGoal(player, LockoutData.effectGoals, goal);
                } else {
                    effects.forEach(effect -> {
                        // Effects are compared by reference to the underlying effect value taken
                        // from each active instance's holder.
                        if (goal.properties().effectCount == 1 && goal.properties().haveEffect == effect.getEffect().value())
                            LockoutData.completedGoal(player, LockoutData.effectGoals, goal);
                    });
                }
            }
        }

        if (!LockoutData.structureGoals.isEmpty() && player instanceof ServerPlayer serverPlayer) {
            var structureManager = serverPlayer.level().structureManager();
            var copy = new ArrayList<>(LockoutData.structureGoals);
            for (var goal : copy) {
                // isValid is true only when the player's position lies inside a piece of a
                // structure that matches the goal's locateStructure. Being within the structure's
                // overall bounds is not enough.
                var test = structureManager.getStructureWithPieceAt(player.blockPosition(), (holder) -> holder.is(goal.properties().locateStructure));
                if (test.isValid())
                    LockoutData.completedGoal(player, LockoutData.structureGoals, goal);
            }
        }

        if (!LockoutData.biomeGoals.isEmpty()) {
            var copy = new ArrayList<>(LockoutData.biomeGoals);
            for (var goal : copy) {
                var biome = player.level().getBiome(player.blockPosition());
                // A goal naming a single biome is tested by key. Otherwise it is tested against a
                // biome tag.
                if (goal.properties().locateBiome != null ? biome.is(goal.properties().locateBiome) : biome.is(goal.properties().locateBiomeTag))
                    LockoutData.completedGoal(player, LockoutData.biomeGoals, goal);
            }
        }

        if (!LockoutData.statisticGoals.isEmpty() && player instanceof ServerPlayer serverPlayer) {
            var copy = new ArrayList<>(LockoutData.statisticGoals);
            for (var goal : copy) {
                var stats = serverPlayer.getStats();
                var num = 0;
                // Several custom statistics can add up to one total. When MOB_KILLS is among them,
                // the tooltip shows the running sum up to that entry, and only once it is above 0.
                for (var id : goal.properties().statisticIds) {
                    num += stats.getValue(Stats.CUSTOM.get(id));
                    if (id == Stats.MOB_KILLS && num > 0) {
                        ClientGoalTooltipPacket.translatable(player, goal, "kill_count", num+"");
                    }
                }
                int target = goal.properties().statisticValue;
                // For example, with statisticValue 100 and two stats of 60 and 45, the sum of 105
                // completes the goal.
                if (num >= target)
                    LockoutData.completedGoal(player, LockoutData.statisticGoals, goal);
            }
        }

        if (LockoutData.miscGoals.containsKey(5) && player.isOnFire()) {
            LockoutData.completedMiscGoal(player, 5);
        }
        // Misc goal 6 passes on water at either the feet block or the block above it.
        if (LockoutData.miscGoals.containsKey(6) && (player.level().getBlockState(player.blockPosition()).is(Blocks.WATER)
                || player.level().getBlockState(player.blockPosition().above()).is(Blocks.WATER))) {
            LockoutData.completedMiscGoal(player, 6);
        }
        if (LockoutData.miscGoals.containsKey(25) && player.getMainHandItem().is(Items.FILLED_MAP)) {
            LockoutData.completedMiscGoal(player, 25);
        }
        if (LockoutData.miscGoals.containsKey(26) && player.getFoodData().getFoodLevel() == 0) {
            LockoutData.completedMiscGoal(player, 26);
        }
        // Misc goal 29 needs the overworld and a block Y at or above the level's maximum Y.
        if (LockoutData.miscGoals.containsKey(29) && player.level().dimension() == Level.OVERWORLD
                && player.blockPosition().getY() >= player.level().getMaxY()) {
            LockoutData.completedMiscGoal(player, 29);
        }
        if (LockoutData.miscGoals.containsKey(60)) {
            // Misc goal 60 accepts any dye color on a leather chestplate. Goal 61 below needs
            // leather boots whose dye matches one fixed RGB value exactly.
            var itemStack = armor.get(2);
            if (itemStack.is(Items.LEATHER_CHESTPLATE) && itemStack.has(DataComponents.DYED_COLOR)) {
                LockoutData.completedMiscGoal(player, 60);
            }
        }
        if (LockoutData.miscGoals.containsKey(61)) {
            var itemStack = armor.getFirst();
            if (itemStack.is(Items.LEATHER_BOOTS) && itemStack.has(DataComponents.DYED_COLOR)) {
                var color = itemStack.get(DataComponents.DYED_COLOR);
                if (color != null && color.rgb() == 0xF38BAA) {
                    LockoutData.completedMiscGoal(player, 61);
                }
            }
        }
        // Misc goal 39 needs both the sulfur caves biome at the player's block and contact with
        // water.
        if (LockoutData.miscGoals.containsKey(39)
                && player.level().getBiome(player.blockPosition()).is(Biomes.SULFUR_CAVES)
                && player.isInWater()) {
            LockoutData.completedMiscGoal(player, 39);
        }
    }

    /**
     * Lets a deepslate ore stack stand in for the plain ore a goal names, for the eight ores
     * listed. It works one way only: a plain ore stack never matches a goal that names the
     * deepslate variant. The stack parameter is the one named player.
     */
    private static boolean isDeepslateVariant(ItemStack player, Item goalItem) {
        boolean equivalence = player.is(Items.DEEPSLATE_COAL_ORE) && goalItem == Items.COAL_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_IRON_ORE) && goalItem == Items.IRON_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_COPPER_ORE) && goalItem == Items.COPPER_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_GOLD_ORE) && goalItem == Items.GOLD_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_REDSTONE_ORE) && goalItem == Items.REDSTONE_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_EMERALD_ORE) && goalItem == Items.EMERALD_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_LAPIS_ORE) && goalItem == Items.LAPIS_ORE;
        if (!equivalence)
            equivalence = player.is(Items.DEEPSLATE_DIAMOND_ORE) && goalItem == Items.DIAMOND_ORE;
        return equivalence;
    }

    @SubscribeEvent
    public static void breakEvent(BreakBlockEvent event) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.mineGoals.isEmpty()) return;
        if (event.getLevel().isClientSide()) return;

        var copy = new ArrayList<>(LockoutData.mineGoals);
        for (var goal : copy) {
            if (event.getState().is(goal.properties().mineBlock))
                LockoutData.completedGoal(event.getPlayer(), LockoutData.mineGoals, goal);
        }
    }

    @SubscribeEvent
    public static void toolInteractEvent(BlockEvent.BlockToolModificationEvent event) {
        if (!LockoutData.gameStarted) return;
        if (event.getLevel().isClientSide()) return;

        var blockState = event.getState();
        var test = blockState.getBlock().getToolModifiedState(blockState, event.getContext(), event.getItemAbility(), true);
        // A null result means the ability does not apply, and an unchanged state means nothing
        // would change. Either way, no goal should count.
        if (test == null) return;
        if (test == blockState) return;

        if (!LockoutData.interactGoals.isEmpty()) {
            var copy = new ArrayList<>(LockoutData.interactGoals);
            for (var goal : copy) {
                // Interact goals match on the tool ability alone, not on which block was changed.
                if (goal.properties().interactAction == event.getItemAbility())
                    LockoutData.completedGoal(event.getPlayer(), LockoutData.interactGoals, goal);
            }
        }

        // Goals 45 and 46 need a campfire or candle that can be lit and the firestarter ability.
        // The state is read before the change.
        if (LockoutData.miscGoals.containsKey(45) && CampfireBlock.canLight(blockState) && event.getItemAbility() == ItemAbilities.FIRESTARTER_LIGHT) {
            LockoutData.completedMiscGoal(event.getPlayer(), 45);
        }
        if (LockoutData.miscGoals.containsKey(46) && CandleBlock.canLight(blockState) && event.getItemAbility() == ItemAbilities.FIRESTARTER_LIGHT) {
            LockoutData.completedMiscGoal(event.getPlayer(), 46);
        }
    }

    @SubscribeEvent
    public static void breakItemEvent(PlayerDestroyItemEvent event) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.destroyGoals.isEmpty()) return;
        var player = event.getEntity();
        if (player.level().isClientSide()) return;

        var copy = new ArrayList<>(LockoutData.destroyGoals);
        for (var goal : copy) {
            for (int i = 0; i < goal.properties().destroyList.size(); i++) {
                if (event.getOriginal().is(goal.properties().destroyList.get(i))) {
                    LockoutData.completedGoal(player, LockoutData.destroyGoals, goal);
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public static void eatEvent(LivingEntityUseItemEvent.Finish event) {
        if (!LockoutData.gameStarted) return;

        if (event.getEntity() instanceof Player player) {
            if (player.level().isClientSide()) return;

            var itemStack = event.getItem();
            if (!itemStack.has(DataComponents.FOOD)) return; // Only listen for foods

            // The food is recorded before the eat-goal guard, so distinct foods are still counted
            // while no eat goal is on the board.
            LockoutData.eatenFoods.get(player.getUUID()).add(itemStack.getItem());

            if (itemStack.is(Items.SUSPICIOUS_STEW)) {
                // Misc goals 27 and 28 read the stew's stored effects and pass when blindness or
                // night vision is among them.
                var components = itemStack.get(DataComponents.SUSPICIOUS_STEW_EFFECTS);
                if (components != null) {
                    for (var effects : components.effects()) {
                        var effect = effects.effect();
                        if (LockoutData.miscGoals.containsKey(27) && effect == MobEffects.BLINDNESS)
                            LockoutData.completedMiscGoal(player, 27);
                        if (LockoutData.miscGoals.containsKey(28) && effect == MobEffects.NIGHT_VISION)
                            LockoutData.completedMiscGoal(player, 28);
                    }
                }
            }

            if (LockoutData.eatGoals.isEmpty()) return;

            var copy = new ArrayList<>(LockoutData.eatGoals);
            for (var goal : copy) {
                var ateCount = LockoutData.eatenFoods.get(player.getUUID()).size();
                if (goal.properties().eatCount > 1) {
                    // Keys eaten_N are based on the distinct count. Eating a food already counted
                    // reuses the key and overwrites that line with the latest item's name.
                    ClientGoalTooltipPacket.literal(player, goal, "eaten_" + ateCount,
                            String.format("(%d/%d) %s", ateCount, goal.properties().eatCount, itemStack.getItemName().getString()));
                }
                // There are three ways to complete. An unspecified single goal passes on any food.
                // A specific single goal passes on the first entry of eatList. A multi-food goal
                // passes once the distinct count reaches eatCount, for example 5 different foods
                // for eatCount 5.
                if ((goal.properties().unspecified && goal.properties().eatCount == 1)
                        || (goal.properties().eatCount == 1 && itemStack.is(goal.properties().eatList.getFirst()))
                        || (goal.properties().eatCount > 1 && ateCount >= goal.properties().eatCount)) {
                    LockoutData.completedGoal(player, LockoutData.eatGoals, goal);
                }
            }
        }
    }

    @SubscribeEvent
    public static void tameEvent(AnimalTameEvent event) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.tameGoals.isEmpty()) return;

        var player = event.getTamer();
        if (player.level().isClientSide()) return;

        var copy = new ArrayList<>(LockoutData.tameGoals);
        for (var goal : copy) {
            var animal = event.getAnimal();
            if (animal.is(goal.properties().tameEntity))
                LockoutData.completedGoal(player, LockoutData.tameGoals, goal);
        }
    }

    @SubscribeEvent
    public static void breedEvent(BabyEntitySpawnEvent event) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.gameState != GameState.GOAL_RUSH && LockoutData.breedGoals.isEmpty()) return;
        if (event.getCausedByPlayer() == null) return;
        if (event.getCausedByPlayer().level().isClientSide()) return;

        if (event.getParentA() instanceof Animal animal) {
            var player = event.getCausedByPlayer();
            // Only parent A's type is recorded, and the set holds types, so breeding cows twice
            // still counts as one.
            LockoutData.bredAnimals.get(player.getUUID()).add(animal.getType());

            if (LockoutData.breedGoals.isEmpty()) return;

            var copy = new ArrayList<>(LockoutData.breedGoals);
            for (var goal : copy) {
                var bredCount = LockoutData.bredAnimals.get(player.getUUID()).size();
                if (goal.properties().breedCount > 1) {
                    ClientGoalTooltipPacket.literal(player, goal, "bred_" + bredCount,
                            String.format("(%d/%d) %s", bredCount, goal.properties().breedCount, animal.getType().getDescription().getString()));
                }
                // A single-breed goal needs the parent to match breedEntity. A multi-breed goal
                // needs that many distinct types. For example, breedCount 4 completes when the set
                // reaches 4.
                if ((goal.properties().breedCount == 1 && animal.is(goal.properties().breedEntity))
                        || (goal.properties().breedCount > 1 && bredCount >= goal.properties().breedCount)) {
                    LockoutData.completedGoal(player, LockoutData.breedGoals, goal);
                }
            }
        }
    }

    @SubscribeEvent
    public static void entityTickEvent(EntityTickEvent.Post event) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(33)) return;

        if (event.getEntity() instanceof ItemEntity itemEntity) {
            if (itemEntity.level().isClientSide()) return;
            if (itemEntity.isRemoved()) return;
            if (itemEntity.isInWater() && itemEntity.getOwner() instanceof Player player) {
                LockoutData.completedMiscGoal(player, 33);
            }
        }
    }

    @SubscribeEvent
    public static void playerKillEvent(LivingDeathEvent event) {
        if (!LockoutData.gameStarted) return;
        // As with breeding, Goal Rush keeps these kill counters running even when no kill goal is
        // on the board.
        if (LockoutData.gameState != GameState.GOAL_RUSH && LockoutData.killGoals.isEmpty()) return;
        var entity = event.getEntity();
        if (entity.level().isClientSide()) return;
        if (entity instanceof Player) return;
        if (event.getSource().getEntity() instanceof Player player) {
            var playerUUID = player.getUUID();
            var type = entity.getType();

            // killedMobs and killedHostiles hold distinct entity types. The undead and arthropod
            // counters add 1 for every kill, repeats included. The per-player entries are expected
            // to exist already.
            LockoutData.killedMobs.get(playerUUID).add(type);
            if (!entity.getType().getCategory().isFriendly()) {
                LockoutData.killedHostiles.get(playerUUID).add(type);
            }
            if (entity.is(EntityTypeTags.UNDEAD)) {
                LockoutData.killedUndead.put(playerUUID, LockoutData.killedUndead.get(playerUUID) + 1);
            }
            if (entity.is(EntityTypeTags.ARTHROPOD)) {
                LockoutData.killedArthropods.put(playerUUID, LockoutData.killedArthropods.get(playerUUID) + 1);
            }

            if (LockoutData.killGoals.isEmpty()) return;

            var copy = new ArrayList<>(LockoutData.killGoals);
            for (var goal : copy) {
                var complete = false;
                var killTag = goal.properties().killTag;
                var discoveredCount = LockoutData.killedMobs.get(playerUUID).size();
                var discoveredHostilesCount = LockoutData.killedHostiles.get(playerUUID).size();

                if (goal.tagOp().limit.contains(GoalTag.UNIQUE)) {
                    // A count of -1 marks tags with no distinct-type counter, and the count > 0
                    // guard then suppresses the tooltip.
                    int count = killTag.equals("any") ? discoveredCount : (killTag.equals("hostile") ? discoveredHostilesCount : -1);
                    if (count > 0) {
                        ClientGoalTooltipPacket.literal(player, goal, "killed_" + count,
                                String.format("(%d/%d) %s", count, goal.properties().killCount, type.getDescription().getString()));
                    }
                } else {
                    if (goal.properties().killCount > 1) {
                        int count = killTag.equals("undead") ? LockoutData.killedUndead.get(playerUUID) : (killTag.equals("arthropod") ? LockoutData.killedArthropods.get(playerUUID) : -1);
                        if (count > 0) {
                            ClientGoalTooltipPacket.translatable(player, goal, "kill_count", count+"");
                        }
                    }
                }

                // Single specific entity
                if (goal.properties().killCount == 1 && entity.is(goal.properties().killEntity)) {
                    complete = true;
                } else { // Unique entities or tag
                    // Only complete goal if tag is matched
                    if (goal.properties().killCount > 1) {
                        if (killTag.equals("any") && discoveredCount >= goal.properties().killCount) {
                            complete = true;
                        } else if (killTag.equals("hostile") && LockoutData.killedHostiles.get(playerUUID).size() >= goal.properties().killCount) {
                            complete = true;
                        } else if (killTag.equals("undead") && entity.is(EntityTypeTags.UNDEAD) && LockoutData.killedUndead.get(playerUUID) >= goal.properties().killCount) {
                            complete = true;
                        } else if (killTag.equals("arthropod") && entity.is(EntityTypeTags.ARTHROPOD) && LockoutData.killedArthropods.get(playerUUID) >= goal.properties().killCount) {
                            complete = true;
                        }
                    }
                }
                if (complete) {
                    LockoutData.completedGoal(player, LockoutData.killGoals, goal);
                }
            }
        }
    }

    @SubscribeEvent
    public static void playerDeathEvent(LivingDeathEvent event) {
        if (!LockoutData.gameStarted) return;

        if (event.getEntity() instanceof Player player) {
            if (player.level().isClientSide()) return;

            if (!LockoutData.deathGoals.isEmpty()) {
                var copy = new ArrayList<>(LockoutData.deathGoals);
                for (var goal : copy) {
                    if (event.getSource().is(goal.properties().damage))
                        LockoutData.completedGoal(player, LockoutData.deathGoals, goal);
                }
            }

            // Returning here leaves out only the killed-by goals. The death goals have already
            // been checked.
            Entity killer = event.getSource().getEntity();
            if (killer == null) return;

            if (!LockoutData.killedByGoals.isEmpty()) {
                var copy = new ArrayList<>(LockoutData.killedByGoals);
                for (var goal : copy) {
                    if (killer.is(goal.properties().killedByEntity))
                        LockoutData.completedGoal(player, LockoutData.killedByGoals, goal);
                }
            }
        }
    }

    @SubscribeEvent
    public static void brewEvent(PlayerBrewedPotionEvent event) {
        if (!LockoutData.gameStarted) return;
        if (LockoutData.brewGoals.isEmpty()) return;
        var player = event.getEntity();
        if (player.level().isClientSide()) return;

        var potionContents = event.getStack().get(DataComponents.POTION_CONTENTS);
        if (potionContents == null) return;
        var optionalPotion = potionContents.potion();
        if (optionalPotion.isEmpty()) return;

        var copy = new ArrayList<>(LockoutData.brewGoals);
        for (var goal : copy) {
            if (goal.properties().brewPotion == optionalPotion.get())
                LockoutData.completedGoal(player, LockoutData.brewGoals, goal);
        }
    }

    @SubscribeEvent
    public static void advancementEvent(AdvancementEvent.AdvancementEarnEvent event) {
        if (!LockoutData.gameStarted) return;
        // Goal Rush keeps the advancement count running even with no advancement goals.
        if (LockoutData.gameState != GameState.GOAL_RUSH && LockoutData.advancementGoals.isEmpty()) return;
        if (event.getEntity().level().isClientSide()) return;

        var advancementId = event.getAdvancement().id();
        // Filter out recipe unlocks and root advancements
        if (advancementId.getPath().contains("recipe") || advancementId.getPath().contains("root")) return;

        var player = event.getEntity();
        var playerUUID = player.getUUID();
        // The per-player count must already exist, since it is unboxed before 1 is added.
        var advancementsCompleted = LockoutData.advancementsCompleted.get(playerUUID) + 1;
        LockoutData.advancementsCompleted.put(playerUUID, advancementsCompleted);

        if (LockoutData.miscGoals.containsKey(30)) {
            var path = advancementId.getPath();
            // Misc goal 30 passes on any one of these three spyglass advancements.
            if (path.equals("adventure/spyglass_at_parrot")
                    || path.equals("adventure/spyglass_at_ghast")
                    || path.equals("adventure/spyglass_at_dragon")) {
                LockoutData.completedMiscGoal(player, 30);
            }
        }

        if (LockoutData.advancementGoals.isEmpty()) return;

        var copy = new ArrayList<>(LockoutData.advancementGoals);
        for (var goal : copy) {
            // An unspecified advancement goal is completed by the first advancement that counts.
            if (goal.properties().unspecified) {
                LockoutData.completedGoal(player, LockoutData.advancementGoals, goal);
            } else {
                if (goal.properties().advancementCount > 0) {
                    ClientGoalTooltipPacket.translatable(player, goal, "advancement_count", advancementsCompleted+"");
                }
                var singleAdvancement = (goal.properties().advancementCount == 0 && goal.properties().advancementId.equals(advancementId));
                // A count goal uses equality, and the count rises by exactly 1 per event, so it
                // completes on the advancement that makes the count equal advancementCount. For
                // example, with advancementCount 10 that is the tenth advancement that counts. An
                // advancementCount of 0 marks a goal for the single advancementId instead.
                var multipleAdvancement = (goal.properties().advancementCount > 0 && goal.properties().advancementCount == advancementsCompleted);
                if (singleAdvancement || multipleAdvancement) {
                    LockoutData.completedGoal(player, LockoutData.advancementGoals, goal);
                }
            }
        }
    }

    @SubscribeEvent
    public static void entityDamageEvent(LivingDamageEvent.Post event) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(4)) return;
        if (event.getEntity().level().isClientSide()) return;

        if (event.getEntity() instanceof Player player && event.getSource().is(DamageTypes.FALL)) {
            LockoutData.completedMiscGoal(player, 4);
        }
    }

    @SubscribeEvent
    public static void attackEvent(AttackEntityEvent event) {
        if (!LockoutData.gameStarted) return;
        if (event.getEntity().level().isClientSide()) return;

        if (LockoutData.miscGoals.containsKey(7)) {
            LockoutData.completedMiscGoal(event.getEntity(), 7);
        }
        if (LockoutData.miscGoals.containsKey(23) && event.getTarget() instanceof ZombifiedPiglin) {
            LockoutData.completedMiscGoal(event.getEntity(), 23);
        }
        if (LockoutData.miscGoals.containsKey(34) && event.getTarget() instanceof Creaking) {
            LockoutData.completedMiscGoal(event.getEntity(), 34);
        }
        if (LockoutData.miscGoals.containsKey(40) && event.getTarget() instanceof SulfurCube sulfurCube
                && sulfurCube.hasBodyItem()) {
            LockoutData.completedMiscGoal(event.getEntity(), 40);
        }
    }

    @SubscribeEvent
    public static void rightClickEntityEvent(PlayerInteractEvent.EntityInteract event) {
        if (!LockoutData.gameStarted) return;
        if (event.getLevel().isClientSide()) return;
        var player = event.getEntity();
        var target = event.getTarget();
        var itemStack = event.getItemStack();

        if (LockoutData.miscGoals.containsKey(8) && target instanceof Wolf && itemStack.is(Items.WOLF_ARMOR)) {
            LockoutData.completedMiscGoal(player, 8);
        }

        // Goals 41 and 42 pass when soul soil or TNT is used on a sulfur cube that does not
        // already wear that same item in its body slot.
        if (LockoutData.miscGoals.containsKey(41) && target instanceof SulfurCube sulfurCube && itemStack.is(Items.SOUL_SOIL)
                && (!sulfurCube.hasBodyItem() || !sulfurCube.getItemBySlot(EquipmentSlot.BODY).is(Items.SOUL_SOIL))
        ) {
            LockoutData.completedMiscGoal(player, 41);
        }

        if (LockoutData.miscGoals.containsKey(42) && target instanceof SulfurCube sulfurCube && itemStack.is(Items.TNT)
                && (!sulfurCube.hasBodyItem() || !sulfurCube.getItemBySlot(EquipmentSlot.BODY).is(Items.TNT))
        ) {
            LockoutData.completedMiscGoal(player, 42);
        }
    }

    @SubscribeEvent
    public static void rightClickBlockEvent(PlayerInteractEvent.RightClickBlock event) {
        if (!LockoutData.gameStarted) return;
        var level = event.getLevel();
        if (level.isClientSide()) return;

        var player = event.getEntity();
        var blockState = level.getBlockState(event.getPos());
        var itemStack = player.getMainHandItem();

        // For misc goal 12, the campfire-input recipe set decides whether the held item can be
        // placed on a campfire.
        if (LockoutData.miscGoals.containsKey(12) && blockState.is(BlockTags.CAMPFIRES)
                && level.recipeAccess().propertySet(RecipePropertySet.CAMPFIRE_INPUT).test(itemStack)) {
            LockoutData.completedMiscGoal(player, 12);
        }
        if (LockoutData.miscGoals.containsKey(13) && blockState.is(Blocks.CAKE) && itemStack.is(ItemTags.CANDLES)) {
            LockoutData.completedMiscGoal(player, 13);
        }
        if (LockoutData.miscGoals.containsKey(18) && (blockState.is(Blocks.BAMBOO_SIGN) || blockState.is(Blocks.BAMBOO_WALL_SIGN))
                && itemStack.is(Items.GLOW_INK_SAC)) {
            LockoutData.completedMiscGoal(player, 18);
        }
        if (LockoutData.miscGoals.containsKey(19) && (blockState.is(Blocks.WARPED_SIGN) || blockState.is(Blocks.WARPED_WALL_SIGN))
                && itemStack.is(Items.GLOW_INK_SAC)) {
            LockoutData.completedMiscGoal(player, 19);
        }
        if (LockoutData.miscGoals.containsKey(20) && blockState.is(Blocks.VAULT)) {
            // Goals 20 and 21 need a vault that is not inactive. Goal 20 needs a normal vault and
            // a trial key. Goal 21 needs an ominous vault and an ominous trial key.
            if (blockState.getValue(VaultBlock.STATE) != VaultState.INACTIVE && !blockState.getValue(VaultBlock.OMINOUS)
                    && itemStack.is(Items.TRIAL_KEY)) {
                LockoutData.completedMiscGoal(player, 20);
            }
        }
        if (LockoutData.miscGoals.containsKey(21) && blockState.is(Blocks.VAULT)) {
            if (blockState.getValue(VaultBlock.STATE) != VaultState.INACTIVE && blockState.getValue(VaultBlock.OMINOUS)
                    && itemStack.is(Items.OMINOUS_TRIAL_KEY)) {
                LockoutData.completedMiscGoal(player, 21);
            }
        }
        if (LockoutData.miscGoals.containsKey(47) && blockState.is(BlockTags.LEAVES)
                && (itemStack.is(Items.FLINT_AND_STEEL) || itemStack.is(Items.FIRE_CHARGE))) {
            LockoutData.completedMiscGoal(player, 47);
        }
    }

    @SubscribeEvent
    public static void placeBlockEvent(BlockEvent.EntityPlaceEvent event) {
        if (!LockoutData.gameStarted) return;
        if (event.getLevel().isClientSide()) return;

        if (event.getEntity() instanceof Player player) {
            var level = player.level();
            var blockUsed = event.getPlacedBlock();
            var blockPos = event.getBlockSnapshot().getPos();
            var blockPlaced = level.getBlockState(blockPos.below());
            var usingBedrock = blockPlaced.is(Blocks.BEDROCK);

            if (LockoutData.miscGoals.containsKey(14) && blockUsed.is(Blocks.DIRT) && usingBedrock) {
                LockoutData.completedMiscGoal(player, 14);
            }
            if (LockoutData.miscGoals.containsKey(15) && blockUsed.is(BlockTags.BEDS) && usingBedrock) {
                LockoutData.completedMiscGoal(player, 15);
            }
            if (LockoutData.miscGoals.containsKey(16) && blockUsed.is(Blocks.END_STONE) && usingBedrock) {
                LockoutData.completedMiscGoal(player, 16);
            }
            if (LockoutData.miscGoals.containsKey(36)) {
                // Head on top of a copper block, as for building a copper golem
                BlockPattern.BlockPatternMatch copperGolemMatch = BlockPatternBuilder.start()
                        .aisle("^", "#")
                        .where('^', BlockInWorld.hasState(headState -> headState.is(Blocks.CARVED_PUMPKIN) || headState.is(Blocks.JACK_O_LANTERN)))
                        .where('#', BlockInWorld.hasState(bodyState -> bodyState.is(BlockTags.COPPER)))
                        .build()
                        .find(level, blockPos);
                if (copperGolemMatch != null) {
                    LockoutData.completedMiscGoal(player, 36);
                }
            }
        }
    }

    @SubscribeEvent
    public static void anvilRepairEvent(AnvilCraftEvent.Post event) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(17)) return;
        if (event.getEntity().level().isClientSide()) return;

        LockoutData.completedMiscGoal(event.getEntity(), 17);
    }

    @SubscribeEvent
    public static void trampleEvent(BlockEvent.FarmlandTrampleEvent event) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(22)) return;
        if (event.getLevel().isClientSide()) return;

        if (event.getEntity() instanceof Player player) {
            LockoutData.completedMiscGoal(player, 22);
        }
    }

    @SubscribeEvent
    public static void shootArrowEvent(ArrowLooseEvent event) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(24)) return;
        if (event.getLevel().isClientSide()) return;

        if (event.getEntity() instanceof Player player) {
            // A bow shot counts only at power 0.1 or more. Power is f = charge/20, then (f² +
            // 2f)/3: a 1-tick charge gives about 0.034 and does not count, while a 3-tick charge
            // gives about 0.108 and does. Crossbow shots always count.
            if (BowItem.getPowerForTime(event.getCharge()) >= 0.1f || event.getBow().is(Items.CROSSBOW))
                LockoutData.completedMiscGoal(player, 24);
        }
    }

    @SubscribeEvent
    public static void entityMountEvent(EntityMountEvent event) {
        if (!LockoutData.gameStarted) return;
        if (!LockoutData.miscGoals.containsKey(35)) return;

        if (event.getEntityMounting() instanceof Player player) {
            if (player.level().isClientSide()) return;

            // Dismounting also fires this event. The mounting flag limits misc goal 35 to getting
            // on a happy ghast.
            if (!event.isMounting()) return;

            if (event.getEntityBeingMounted() instanceof HappyGhast) {
                LockoutData.completedMiscGoal(player, 35);
            }
        }
    }

    @SubscribeEvent
    public static void itemStackedEvent(ItemStackedOnOtherEvent event) {
        if (!LockoutData.gameStarted) return;
        if (event.getPlayer().level().isClientSide()) return;

        if (LockoutData.miscGoals.containsKey(37)
                && event.getCarriedItem().is(ItemTags.BUNDLES)
                && event.getStackedOnItem().is(ItemTags.BUNDLES)) {
            LockoutData.completedMiscGoal(event.getPlayer(), 37);
        }
    }
}
