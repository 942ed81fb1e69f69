/*
 * Shows a four-line help box to a player who runs this command without arguments and holds
 * chat.help; arguments or a missing permission get a one-line red notice.
 */
package main.simon.chatsystem;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHelp implements CommandExecutor {
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if(command.getName().equalsIgnoreCase("help chatsystem")){
    		// Non-player senders such as the console get no message at all and reach the final
    		// false.
    		if (sender instanceof Player) {
    			Player p = (Player) sender;
    			if(p.hasPermission("chat.help") ){
    				if(args.length == 0){
						p.sendMessage(ChatColor.GREEN + "--------------ChatSystem Help--------------");
						p.sendMessage(ChatColor.RED + "/chatsystem : Übersicht über den Plugin Coder");
						p.sendMessage(ChatColor.RED + "Alex || Example-Dev");
						p.sendMessage(ChatColor.GREEN + "-----------------------------------------");
						return true;
						
					}else{
						// Reached with any argument, e.g. a single word, and then falls through to
						// the final false.
						p.sendMessage("§cBenutze nur /chatsystem help !");
					}
		    }else{
		    p.sendMessage("§cDazu hast du leider keine rechte");
		    return false;
			}
			}
		}
		// The other paths return false, so Bukkit also shows the command's usage text.
		return false;
    }
	}
