/*
 * Exchanges items that a player holds for fixed reward items, with a numeric trade code choosing
 * one price and one reward. The single static method first checks the entity and then walks a
 * chain of equality tests on TradeID. The matching branch scans the player's inventory list for
 * one stack that can cover the whole price by itself. It takes the price from that stack and
 * builds reward ItemEntity objects one block above the given coordinates. The locals NumberOfItem,
 * ItemToSearch, ItemFound and FoundItem live only for the call and are filled inside whichever
 * branch runs, so at most one trade happens per call and nothing carries over to the next call.
 */
package zenmevio.procedures;

import zenmevio.init.ZenmevioModItems;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no fields, so every call depends only on its arguments and on the entity's inventory at
 * that moment; two calls in a row with the same TradeID simply repeat the trade if the player can
 * still pay.
 */
public class TradeProcedure {
    /**
     * TradeID is a double matched with == against the whole numbers 1 to 21, so a value such as 0,
     * 22, -3 or 1.5 falls through every branch and no item is taken or given. The x, y and z
     * arguments only place the reward. The price comes out of entity's inventory, and world
     * decides whether a reward is built at all.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double TradeID) {
        // A null entity ends the call before any inventory lookup or command work, so callers may
        // pass null without causing a NullPointerException further down.
        if (entity == null)
            return;
        // Price of the chosen trade, measured in items of ItemToSearch. It stays a double but is
        // compared with the int from m_41613_ by widening and cast back to int only when paying,
        // which is exact because every branch assigns a whole number.
        double NumberOfItem = 0;
        // Stays false unless entity is a Player whose scan finds a qualifying stack, so a
        // non-player entity goes through any branch without paying or receiving anything.
        boolean ItemFound = false;
        // Start value only; every branch replaces ItemToSearch with a fresh stack of its own price
        // item before scanning.
        ItemStack ItemToSearch = ItemStack.f_41583_;
        // After a successful scan this refers to the very stack object held in the inventory list,
        // not a copy, which is why calling m_41774_ on it later changes what the player actually
        // holds.
        ItemStack FoundItem = ItemStack.f_41583_;
        Entity source = entity;
        if (!source.m_9236_().m_5776_() && source.m_20194_() != null)
            source.m_20194_().m_129892_().m_230957_(
                    new CommandSourceStack(CommandSource.f_80164_, source.m_20182_(), source.m_20155_(),
                            source.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4, source.m_7755_().getString(),
                            source.m_5446_(), source.m_9236_().m_7654_(), source),
                    "");
        // Trade 1 charges 5 JUJUTSU_TOKEN and gives one DEATH_PAINTING. The next twenty branches
        // repeat the same steps of scan, pay and build, and differ only in the price, the item
        // searched for and the reward.
        if (TradeID == 1) {
            NumberOfItem = 5;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            // The scan runs only for a Player; for any other entity ItemFound keeps its false
            // start value and the payment block below is skipped.
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                // Walks f_35974_ from index 0 upward and stops at the first stack that passes all
                // three tests, so when two stacks qualify the earlier one pays the whole price and
                // the later one is left alone.
                for (int index0 = 0; index0 < ((Player) entity).m_150109_().f_35974_.size(); index0++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index0);
                    // The count test looks at one stack at a time and never adds stacks together.
                    // A player holding tokens as two stacks of 3 has 6 in total, but neither stack
                    // reaches 5, so the loop finds nothing and trade 1 does not happen.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                // _setstack keeps its f_41583_ start value when the loop broke on nothing, and
                // this test is what tells that case apart from a real match.
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            // Payment and reward follow only a successful scan, so a failed trade leaves the
            // inventory exactly as it was.
            if (ItemFound) {
                // The scan has already guaranteed that this stack's m_41613_ value is at least
                // NumberOfItem, for example 12 against a price of 5. This step sits outside the
                // ServerLevel test below, so the price is taken whatever type world has, and only
                // the reward depends on that test.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    // A reward is built only when world is a ServerLevel; _level is that same
                    // object, narrowed by the pattern so that it can be passed to the ItemEntity
                    // constructor.
                    if (world instanceof ServerLevel _level) {
                        // Places the reward at x, y + 1, z, one block above the position passed
                        // in. It uses a new single DEATH_PAINTING stack, so the reward shares no
                        // object with the player's inventory.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.DEATH_PAINTING.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 2) {
            NumberOfItem = 5;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index1 = 0; index1 < ((Player) entity).m_150109_().f_35974_.size(); index1++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index1);
                    // The same three tests as trade 1 apply. A single stack of exactly 5 tokens
                    // qualifies, because the comparison is >=, and it is then drawn down by the
                    // full price.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // Pays the 5 tokens from the stack found above; because of the break, no other
                // token stack is touched.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // The reward is a single RING_OF_PROMISES at one block above the given y.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.RING_OF_PROMISES.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 3) {
            NumberOfItem = 30;
            ItemToSearch = new ItemStack(ZenmevioModItems.CURSE_RESIDUE.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index2 = 0; index2 < ((Player) entity).m_150109_().f_35974_.size(); index2++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index2);
                    // With a price of 30, a player holding residue as stacks of 20 and 15 cannot
                    // trade, even though the total is 35, because each stack is tested on its own.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // The cast turns 30.0 into exactly 30, so the whole price is taken from the single
                // residue stack that passed the scan.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // Trades 3, 4, 6 and 11 are the branches whose reward is a JUJUTSU_TOKEN,
                        // and they produce the token that trades 1, 2, 5, 7 to 10 and 12 to 21
                        // spend.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 4) {
            NumberOfItem = 5;
            ItemToSearch = new ItemStack(ZenmevioModItems.SPECIAL_GRADE_RESIDUE.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index3 = 0; index3 < ((Player) entity).m_150109_().f_35974_.size(); index3++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index3);
                    // Matching goes through ItemStack.m_150942_ against a fresh
                    // SPECIAL_GRADE_RESIDUE stack, so stacks of CURSE_RESIDUE never satisfy this
                    // branch, however large they are.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // Pays the 5 residue from the first qualifying stack in list order.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // Same token reward as trade 3; the ItemEntity is built with the same
                        // offset and the same single-item stack.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 5) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index4 = 0; index4 < ((Player) entity).m_150109_().f_35974_.size(); index4++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index4);
                    // A stack of exactly 10 tokens passes the >= test, and paying then draws the
                    // whole price from it; a stack of 9 fails even if another stack holds more
                    // tokens further along the list.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // The (int) cast of 10.0 yields 10, the full price drawn from the one stack the
                // scan picked.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // The reward count is fixed at one spear per trade, whatever size the
                        // paying stack had.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.INVERTED_SPEAROF_HEAVEN.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 6) {
            NumberOfItem = 5;
            ItemToSearch = new ItemStack(ZenmevioModItems.SUKUNAS_FINGER.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index5 = 0; index5 < ((Player) entity).m_150109_().f_35974_.size(); index5++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index5);
                    // The search item here is the finger, not the token, so only finger stacks can
                    // pay for this trade.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // Five fingers leave the qualifying stack in one step; a player with fingers
                // spread across several smaller stacks has to gather them into one stack first.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One token is built per call; repeating the trade needs another full
                        // 5-finger stack.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 7) {
            NumberOfItem = 1;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index6 = 0; index6 < ((Player) entity).m_150109_().f_35974_.size(); index6++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index6);
                    // With a price of 1, any matching token stack passes the count test, so the
                    // first token stack in the list always pays.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                // Builds four separate ItemEntity objects of one finger each rather than one stack
                // of four. The count of 4 is fixed in the loop and does not depend on
                // NumberOfItem.
                for (int index7 = 0; index7 < (int) (4); index7++) {
                    {
                        // The ServerLevel test sits inside the loop and is repeated for each of
                        // the four fingers; on any other world the loop still counts to 4 but
                        // builds nothing.
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.SUKUNAS_FINGER.get()));
                            entityToSpawn.m_32010_(0);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                }
            }
        } else if (TradeID == 8) {
            NumberOfItem = 2;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index8 = 0; index8 < ((Player) entity).m_150109_().f_35974_.size(); index8++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index8);
                    // Any token stack of 2 or more qualifies; a lone token in an earlier slot is
                    // skipped, and a later stack of 2 or more pays instead.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // The (int) cast yields 2, the amount drawn from the chosen stack.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // Exactly one CURSED_SHARDS stack of size one is built per successful
                        // call.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.CURSED_SHARDS.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 9) {
            NumberOfItem = 5;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index9 = 0; index9 < ((Player) entity).m_150109_().f_35974_.size(); index9++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index9);
                    // Tokens are searched in list order, so the slot layout of the inventory
                    // decides which stack pays when several stacks hold 5 or more.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // The reward is one INVENTORY_CURSED_SPIRIT_ITEM at one block above the
                        // given y.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.INVENTORY_CURSED_SPIRIT_ITEM.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 10) {
            NumberOfItem = 2;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index10 = 0; index10 < ((Player) entity).m_150109_().f_35974_.size(); index10++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index10);
                    // The same single-stack rule applies; two stacks holding one token each do not
                    // pay for this 2-token trade.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One COSMETIC_CUBE is built; it is the item that trade 11 searches for.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.COSMETIC_CUBE.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 11) {
            NumberOfItem = 1;
            ItemToSearch = new ItemStack(ZenmevioModItems.COSMETIC_CUBE.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index11 = 0; index11 < ((Player) entity).m_150109_().f_35974_.size(); index11++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index11);
                    // With a price of 1, any cube stack that matches through m_150942_ qualifies.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // Exactly one cube leaves the first matching stack.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // The token is built as a new stack and is not merged into the player's
                        // existing token stacks by this method.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 12) {
            NumberOfItem = 3;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index12 = 0; index12 < ((Player) entity).m_150109_().f_35974_.size(); index12++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index12);
                    // A token stack of 3 or more pays; one of 2 is passed over in favour of a
                    // later, larger stack, if there is one.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // The (int) cast yields 3, drawn from the single qualifying stack.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // The reward is one CHROMA_ORB built at one block above the given y.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.CHROMA_ORB.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 13) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index13 = 0; index13 < ((Player) entity).m_150109_().f_35974_.size(); index13++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index13);
                    // As in trade 5, a single stack of 10 or more tokens is required.
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // Ten tokens leave the stack found by the scan; for example, a stack of 16 tokens
                // is the one drawn down, while an earlier stack of 9 is left untouched.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One DRAGON_BONE is built per successful trade.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.DRAGON_BONE.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 14) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index14 = 0; index14 < ((Player) entity).m_150109_().f_35974_.size(); index14++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index14);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // The reward item is the only difference from trade 13; the scan and the
                        // payment are identical.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.NAGINATA.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 15) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index15 = 0; index15 < ((Player) entity).m_150109_().f_35974_.size(); index15++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index15);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One NANAMIS_CLEAVER is built above the given position.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.NANAMIS_CLEAVER.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 16) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index16 = 0; index16 < ((Player) entity).m_150109_().f_35974_.size(); index16++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index16);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One SPLIT_SOUL_KATANA is built above the given position.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.SPLIT_SOUL_KATANA.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 17) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index17 = 0; index17 < ((Player) entity).m_150109_().f_35974_.size(); index17++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index17);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One CROW_SORCERER_AXE is built above the given position.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.CROW_SORCERER_AXE.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 18) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index18 = 0; index18 < ((Player) entity).m_150109_().f_35974_.size(); index18++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index18);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One JET_BLACK_BLADE is built above the given position.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.JET_BLACK_BLADE.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 19) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index19 = 0; index19 < ((Player) entity).m_150109_().f_35974_.size(); index19++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index19);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One SLAUGHTER_DEMON is built above the given position.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.SLAUGHTER_DEMON.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 20) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index20 = 0; index20 < ((Player) entity).m_150109_().f_35974_.size(); index20++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index20);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One HITEN is built above the given position.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.HITEN.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        } else if (TradeID == 21) {
            NumberOfItem = 10;
            ItemToSearch = new ItemStack(ZenmevioModItems.JUJUTSU_TOKEN.get()).m_41777_();
            if (entity instanceof Player) {
                ItemStack _setstack = ItemStack.f_41583_;
                for (int index21 = 0; index21 < ((Player) entity).m_150109_().f_35974_.size(); index21++) {
                    ItemStack itemstackiterator = ((Player) entity).m_150109_().f_35974_.get(index21);
                    if (!itemstackiterator.m_41619_() && ItemStack.m_150942_(itemstackiterator, ItemToSearch) && itemstackiterator.m_41613_() >= NumberOfItem) {
                        _setstack = itemstackiterator;
                        break;
                    }
                }
                if (!_setstack.m_41619_()) {
                    ItemFound = true;
                    FoundItem = _setstack;
                } else {
                    ItemFound = false;
                    FoundItem = ItemStack.f_41583_;
                }
            }
            if (ItemFound) {
                // Ten tokens are drawn from the first qualifying stack, as in trades 5 and 13 to
                // 20.
                FoundItem.m_41774_((int) NumberOfItem);
                {
                    if (world instanceof ServerLevel _level) {
                        // One KAMUTOKE is built above the given position, which ends the trade
                        // chain.
                        ItemEntity entityToSpawn = new ItemEntity(_level, x, (y + 1), z, new ItemStack(ZenmevioModItems.KAMUTOKE.get()));
                        entityToSpawn.m_32010_(0);
                        _level.m_7967_(entityToSpawn);
                    }
                }
            }
        }
    }
}
