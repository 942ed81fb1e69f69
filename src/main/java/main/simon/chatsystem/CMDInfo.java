/*
 * Answers the chatsystem command with a short green-framed credits box for players who hold
 * chat.chatsystem and pass no arguments.
 */
package main.simon.chatsystem;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDInfo implements CommandExecutor {
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	if(command.getName().equalsIgnoreCase("chatsystem")){
    		// The console and other non-player senders get no reply.
    		if (sender instanceof Player) {
    			Player p = (Player) sender;
    			if(p.hasPermission("chat.chatsystem") ){
    				if(args.length == 0){
						p.sendMessage(ChatColor.GREEN + "-------------------");
						p.sendMessage(ChatColor.RED + "ChatSystem Codet by");
						p.sendMessage(ChatColor.RED + "Alex || Example-Dev");
						p.sendMessage(ChatColor.GREEN + "-------------------");
						return true;
						
					}else{
						// Any extra argument, e.g. /chatsystem foo, sends this usage hint and then
						// reaches the final false.
						p.sendMessage("§cBenutze nur /chatsystem !");
					}
		    }else{
		    p.sendMessage("§cDazu hast du leider keine rechte");
		    return false;
			}
			}
		}
		// The other paths return false, so Bukkit also shows the command usage.
		return false;
    }
	}
